/*
 * Enumerates kinds of outdoor common area, ending with UNKNOWN and NONE as distinct values.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

enum class OutdoorCommonArea {
    DECK,
    GARDEN,
    GAZEBO,
    LAWN,
    PATIO,
    PICNIC_AREA,
    PLAYGROUND,
    ROOFTOP_DECK,
    TRAIL,
    WATER_FEATURE,
    UNKNOWN,
    NONE
}
