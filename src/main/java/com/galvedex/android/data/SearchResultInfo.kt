package com.galvedex.android.data

/**
 * State, city and zip of the area the search results are viewed in.
 */
data class SearchResultInfo(
    val viewState: String?,
    val viewCity: String?,
    val viewZip: String?
)
