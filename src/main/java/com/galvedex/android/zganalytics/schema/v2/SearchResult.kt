package com.galvedex.android.zganalytics.schema.v2

/**
 * Search result block of a clickstream event: how many homes the server holds for the search and
 * how many the app shows.
 */
data class SearchResult(
    val totalResultCnt: Int? = null,
    val displayedResultCnt: Int? = null,
)
