/*
 * Keeps three Firestore real-time listeners that feed LiveData for a movie screen: every movie
 * newest first, the three newest as banner movies, and one banner image URL. Each fetch or listen
 * method attaches its listener at most once, guarded by its stored registration, and onCleared
 * removes all three. Snapshot documents become Movie objects through parseMovie, and a document
 * that throws while parsing is logged and skipped, so the rest of the list still comes through.
 * Only the full-list listener updates isLoading and error; the other two just log failures.
 */
package com.example.mpflix

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot

class MovieViewModel : ViewModel() {

    private val db = FirebaseFirestore.getInstance()
    private val TAG = "MovieViewModel"

    private val _allMovies = MutableLiveData<List<Movie>>()
    val allMovies: LiveData<List<Movie>> = _allMovies

    private val _bannerMovies = MutableLiveData<List<Movie>>()
    val bannerMovies: LiveData<List<Movie>> = _bannerMovies

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _bannerUrl = MutableLiveData<String>()
    val bannerUrl: LiveData<String> = _bannerUrl

    /**
     * A non-null registration means that listener is attached, and the fetch methods use it as
     * their once-only guard.
     */
    private var movieListener: ListenerRegistration? = null
    private var bannerListener: ListenerRegistration? = null
    private var bannerMoviesListener: ListenerRegistration? = null

    fun fetchMovies() {
        // A repeat call returns here, so a second listener is never stacked on the same query.
        if (movieListener != null) return

        // This is set only when the listener is first attached, so later snapshot updates do not
        // show loading again.
        _isLoading.value = true

        movieListener = db.collection("movies")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshots, e ->

                if (e != null) {
                    Log.e(TAG, "Firestore error: ${e.message}")
                    // The previous movie list stays in allMovies; only error and isLoading change.
                    _error.value = e.message
                    _isLoading.value = false
                    return@addSnapshotListener
                }

                if (snapshots != null) {
                    val list = mutableListOf<Movie>()
                    for (doc in snapshots) {
                        try {
                            list.add(parseMovie(doc))
                        } catch (ex: Exception) {
                            Log.e(TAG, "Error parsing movie: ${ex.message}")
                        }
                    }
                    // The list is posted while isLoading is set directly, so observers may see
                    // loading end before this list arrives.
                    _allMovies.postValue(list)
                }

                // This also runs when the snapshot is null without an error, so loading ends on
                // every callback.
                _isLoading.value = false
            }
    }

    fun fetchBannerMovies() {
        if (bannerMoviesListener != null) return

        // Ordering newest first and then limiting to 3 gives the three latest movies, or fewer if
        // the collection is smaller or a document fails to parse.
        bannerMoviesListener = db.collection("movies")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .limit(3)
            .addSnapshotListener { snapshots, e ->

                if (e != null) {
                    Log.e(TAG, "Banner movies error: ${e.message}")
                    // A failure here leaves bannerMovies at its last value and does not touch
                    // error or isLoading.
                    return@addSnapshotListener
                }

                if (snapshots != null) {
                    val list = mutableListOf<Movie>()
                    for (doc in snapshots) {
                        try {
                            list.add(parseMovie(doc))
                        } catch (ex: Exception) {
                            Log.e(TAG, "Error parsing movie: ${ex.message}")
                        }
                    }
                    _bannerMovies.postValue(list)
                }
            }
    }

    // Builds a Movie from a Firestore document; string fields are trimmed, missing ones become empty
    private fun parseMovie(doc: QueryDocumentSnapshot): Movie {
        val movie = Movie()
        movie.movieId = doc.id
        movie.title = doc.getString("title")?.trim() ?: ""
        movie.poster = doc.getString("poster")?.trim() ?: ""
        movie.description = doc.getString("description")?.trim() ?: ""
        movie.category = doc.getString("category")?.trim() ?: ""
        movie.type = doc.getString("type")?.trim() ?: ""
        movie.watchLink = doc.getString("watchLink")?.trim() ?: ""
        movie.language = doc.getString("language")?.trim() ?: ""
        movie.year = doc.getString("year")?.trim() ?: ""
        movie.duration = doc.getString("duration")?.trim() ?: ""
        movie.genre = doc.getString("genre")?.trim() ?: ""
        // Unlike the string fields, a missing timestamp stays null.
        movie.timestamp = doc.getTimestamp("timestamp")
        return movie
    }

    fun listenToBanner() {
        if (bannerListener != null) return

        bannerListener = db.collection("banners")
            .document("main_banner")
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Log.e(TAG, "Banner listen failed: ${e.message}")
                    return@addSnapshotListener
                }

                if (snapshot != null && snapshot.exists()) {
                    val url = snapshot.getString("imageUrl")
                    // A missing document or imageUrl field leaves bannerUrl at its last value
                    // rather than clearing it.
                    if (url != null) _bannerUrl.postValue(url)
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Removing each registration stops callbacks from posting into this ViewModel after it is
        // cleared.
        movieListener?.remove()
        bannerListener?.remove()
        bannerMoviesListener?.remove()
    }
}
