/*
 * Tests MovieViewModel's two fetches against the sample data, and Movie's round trip through a
 * Parcel. Each fetch's result arrives through a main-looper delivery, so idle runs before the
 * LiveData values are read.
 */
package com.example.mpflix

import android.os.Parcel
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieViewModelTest {
    @Before
    fun data() = useFirestoreData()

    @Test
    fun bannerMoviesAreTheNewestThree() {
        val viewModel = MovieViewModel()
        viewModel.fetchBannerMovies()
        idle()
        // Only three ids, newest first.
        assertEquals(listOf("pathaan", "untitled", "kgf-2"), viewModel.bannerMovies.value!!.map { it.movieId })
    }

    @Test
    fun moviesComeNewestFirstTrimmedWithoutMalformedOrUndatedDocuments() {
        val viewModel = MovieViewModel()
        viewModel.fetchMovies()
        idle()
        // The six ids come newest first, and malformed or undated documents are left out.
        val movies = viewModel.allMovies.value!!
        assertEquals(
            listOf("pathaan", "untitled", "kgf-2", "family-man", "kantara", "kota-factory"),
            movies.map { it.movieId }
        )
        assertEquals("KGF Chapter 2", movies[2].title)
        // A document without a category gets an empty string rather than null.
        assertEquals("", movies[1].category)
        // isLoading is false once the list has arrived.
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun aMovieSurvivesTheParcelThatCarriesItToTheDetailScreen() {
        // Every field is set, including a Timestamp with nonzero nanoseconds and a second Episode
        // with only a title. equals then fails if writeToParcel drops any of them.
        val movie = Movie(
            "id", "Title", "poster", "desc", "cat", "480", "720", "watch", "lang", "type", "2020", "1h",
            "genre", Timestamp(1_700_000_000, 5), listOf(Episode("E1", "40m", "w", "4", "7"), Episode("E2"))
        )
        val parcel = Parcel.obtain()
        movie.writeToParcel(parcel, 0)
        // Rewinds the parcel so that createFromParcel reads from the start.
        parcel.setDataPosition(0)
        assertEquals(movie, Movie.CREATOR.createFromParcel(parcel))
    }
}
