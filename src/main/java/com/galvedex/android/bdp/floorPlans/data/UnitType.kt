package com.galvedex.android.bdp.floorPlans.data

/**
 * Tells whether one unit, one representative unit, or many are described.
 */
enum class UnitType {
    SINGLE_UNIT, // Only one unit
    REPRESENTATIVE_UNIT, // One unit representing all units
    MULTIPLE_UNITS;  // Multiple units
}
