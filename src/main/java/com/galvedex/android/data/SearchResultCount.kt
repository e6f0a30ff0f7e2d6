package com.galvedex.android.data

/**
 * How many homes a search matched in all, how many it shows, and the matches per listing category
 * (MLS or not).
 */
data class SearchResultCount(
    val totalMatching: Int?,
    val displayResultsCount: Int?,
    val listingCategoryCounts: List<ListingCategoryCount?>?,
    val ungroupedResultCount: Int?,
) {
    data class ListingCategoryCount(
        val listingCategory: ListingCategory?,
        val totalMatching: Int?,
    )
}
