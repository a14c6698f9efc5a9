/*
 * Pairs a section heading with the list of movies shown under it.
 */
package com.example.mpflix

data class MovieSection(val title: String, val movies: List<Movie>)
