package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * AirConditioner type.
 */
enum class AirConditioner {
    /**
     * Central AirConditioner
     */
    CENTRAL,

    /**
     * Wall AirConditioner
     */
    WALL,

    /**
     * Window AirConditioner
     */
    WINDOW,

    /**
     * AirConditioner available, type not specified
     */
    YES,

    /**
     * Unknown AirConditioner
     */
    UNKNOWN,

    /**
     * No AirConditioner available
     */
    NONE
}
