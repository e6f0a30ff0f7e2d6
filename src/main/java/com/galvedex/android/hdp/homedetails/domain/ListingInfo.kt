/*
 * Listing data: an optional status, the listedBy names (empty by default) and optional MLS info.
 */
package com.galvedex.android.hdp.homedetails.domain

public data class ListingInfo(
    val listingStatus: ListingStatus? = null,
    val listedBy: List<String> = emptyList(),
    val mlsInfo: MLSInfo? = null
)
