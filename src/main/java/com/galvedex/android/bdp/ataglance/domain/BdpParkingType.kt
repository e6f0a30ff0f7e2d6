/*
 * Parking kinds in the at-a-glance domain; unlike the other kinds, this set has no NONE or UNKNOWN
 * value.
 */
package com.galvedex.android.bdp.ataglance.domain

enum class BdpParkingType {
    ATTACHED_GARAGE,
    COVERED_PARKING,
    DETACHED_GARAGE,
    MULTI_LEVEL_GARAGE,
    PARKING_LOT,
    UNDERGROUND_GARAGE;
}
