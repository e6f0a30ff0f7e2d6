/*
 * Listing states for a unit, each paired with a human-readable display name.
 */
package com.galvedex.android.bdp.floorPlans.data

enum class UnitListingType(val displayName: String) {
    FOR_RENT("For Rent"),
    FOR_SALE("For Sale"),
    RECENTLY_SOLD("Recently Sold"),
    OFF_MARKET("Off Market");
}
