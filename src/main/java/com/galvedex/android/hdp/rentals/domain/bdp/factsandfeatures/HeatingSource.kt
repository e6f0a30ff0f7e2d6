/*
 * Enumerates heating source kinds, with OTHER, UNKNOWN and NONE kept as separate values.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

enum class HeatingSource {
    ELECTRIC,
    GAS,
    HEAT_PUMP,
    OIL,
    PROPANE_BUTANE,
    SOLAR,
    OTHER,
    UNKNOWN,
    NONE
}
