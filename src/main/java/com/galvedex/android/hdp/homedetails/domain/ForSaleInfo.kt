/*
 * Sale details for a home, pairing optional listing info with boolean flags and optional type
 * values taken from HomeInfo.
 */
package com.galvedex.android.hdp.homedetails.domain

import com.galvedex.android.data.HomeInfo

public data class ForSaleInfo(
    val listingInfo: ListingInfo? = null,
    val isForSaleByOwner: Boolean = false,
    val isNewConstruction: Boolean = false,
    val isPremierBuilder: Boolean = false,
    val contingentListingType: HomeInfo.ContingentListingType? = null,
    val newConstructionType: HomeInfo.NewConstructionType? = null
)
