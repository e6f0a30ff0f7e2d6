/*
 * Enumerates parking arrangements, with UNKNOWN and NONE listed first, ahead of the garage and lot
 * kinds.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

enum class ParkingType {
    UNKNOWN,
    NONE,
    ATTACHED_GARAGE,
    DETACHED_GARAGE,
    UNDERGROUND_GARAGE,
    PARKING_LOT,
    COVERED_PARKING,
    MULTI_LEVEL_GARAGE,
}
