/*
 * Holds one episode's title, duration and three link strings, and makes the episode Parcelable by
 * hand. writeToParcel writes the five strings in a fixed order, and Creator reads them back in
 * that same order.
 */
package com.example.mpflix

import android.os.Parcel
import android.os.Parcelable

data class Episode(
    var title: String = "",
    var duration: String = "",
    var watchLink: String = "",
    var download_480p: String = "",
    var download_720p: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(duration)
        parcel.writeString(watchLink)
        parcel.writeString(download_480p)
        parcel.writeString(download_720p)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Episode> {
        /**
         * Reads the values in the exact order writeToParcel wrote them. Reordering either side
         * would silently swap fields between properties.
         */
        override fun createFromParcel(parcel: Parcel): Episode = Episode(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = Creator()
    }
}
