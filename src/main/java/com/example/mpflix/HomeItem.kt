/*
 * Row types for the home list: a featured banner or a titled section.
 */
package com.example.mpflix

sealed class HomeItem {
    data class Banner(val featuredMovies: List<Movie>, val customBannerUrl: String? = null) : HomeItem()
    data class Section(val section: MovieSection) : HomeItem()
}
