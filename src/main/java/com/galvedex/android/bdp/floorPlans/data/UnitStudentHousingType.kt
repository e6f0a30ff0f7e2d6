/*
 * Student housing arrangements for a unit, each carrying a short display label.
 */
package com.galvedex.android.bdp.floorPlans.data

// Student Housing type
enum class UnitStudentHousingType(val label: String) {
    ENTIRE_UNIT("Entire unit"),
    PRIVATE_ROOM("Private"),
    SHARED_ROOM("Shared")
}
