/*
 * Holds one movie's Firestore fields and writes them into a Parcel so the movie can be passed
 * between Android components. Firestore fills movieId from the document id and timestamp from the
 * server time. Default values on every parameter give the no-argument constructor that Firestore
 * mapping needs. writeToParcel and Creator.createFromParcel must keep the same field order,
 * because the parcel carries values by position only.
 */
package com.example.mpflix

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp

data class Movie(
    @DocumentId
    var movieId: String = "",

    @JvmField var title: String = "",
    @JvmField var poster: String = "",
    var description: String = "",
    var category: String = "",

    var download_480p: String = "",
    var download_720p: String = "",

    var watchLink: String = "",

    var language: String = "",
    var type: String = "",
    var year: String = "",
    var duration: String = "",
    var genre: String = "",

    @ServerTimestamp
    var timestamp: Timestamp? = null,

    var episodes: List<Episode> = emptyList(),

    // Set on the first featured movie from the banner document; not parcelled.
    var customBannerUrl: String? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(movieId)
        dest.writeString(title)
        dest.writeString(poster)
        dest.writeString(description)
        dest.writeString(category)
        dest.writeString(download_480p)
        dest.writeString(download_720p)
        dest.writeString(watchLink)
        dest.writeString(language)
        dest.writeString(type)
        dest.writeString(year)
        dest.writeString(duration)
        dest.writeString(genre)
        // The timestamp is written as a Parcelable and may be null; readParcelable then returns
        // null.
        dest.writeParcelable(timestamp, flags)

        // The count goes first so createFromParcel knows how many Episode records to read back. An
        // empty list writes 0 and reads back as empty.
        dest.writeInt(episodes.size)
        episodes.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Movie> {
        override fun createFromParcel(parcel: Parcel): Movie {
            // Arguments follow constructor order: thirteen strings, then timestamp, then episodes.
            // customBannerUrl keeps its null default.
            return Movie(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Movie::class.java.classLoader),
                mutableListOf<Episode>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Episode.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Movie?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = Creator()
    }
}
