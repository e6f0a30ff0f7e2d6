package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * Appliance type.
 */
@Suppress("MaxLineLength")
enum class Appliance {
    /**
     * Refrigerator is available
     */
    REFRIGERATOR,

    /**
     * Freezer is available
     */
    FREEZER,

    /**
     * Oven is available
     */
    OVEN,

    /**
     * Range is available
     */
    RANGE,

    /**
     * Microwave is available
     */
    MICROWAVE,

    /**
     * Dishwasher is available
     */
    DISHWASHER,

    /**
     * Garbage disposal is available
     */
    GARBAGE_DISPOSAL,

    /**
     * Washer is available
     */
    WASHER,

    /**
     * Dryer is available
     */
    DRYER,

    /**
     * Washer dryer hookups are available
     */
    WASHER_DRYER_HOOKUPS,

    /**
     * Convection Oven is available
     */
    CONVECTION_OVEN,

    /**
     * Double Oven is available
     */
    DOUBLE_OVEN,

    /**
     * Trash compactor is available
     */
    TRASH_COMPACTOR,

    /**
     * Unspecified Appliance Type
     */
    UNKNOWN,

    /**
     * No appliance
     */
    NONE
}
