package com.galvedex.android.bdp.floorPlans.domain

import com.galvedex.android.bdp.floorPlans.data.UnitListingType

/**
 * One unit of a building. [availableFrom] is the first day it can be let, in milliseconds since
 * the epoch (null: ask the building).
 */
data class BdpUnitDomain(
    val zpid: String,
    val unitNumber: String? = null,
    val beds: Int? = null,
    val baths: Double? = null,
    val sqft: Int? = null,
    val price: Int? = null,
    val availableFrom: Long? = null,
    val photoUrl: String? = null,
    val listingType: UnitListingType = UnitListingType.FOR_RENT,
    val isRoomForRent: Boolean = false,
)
