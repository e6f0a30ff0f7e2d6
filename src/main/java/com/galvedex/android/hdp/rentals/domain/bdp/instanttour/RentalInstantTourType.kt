package com.galvedex.android.hdp.rentals.domain.bdp.instanttour

/**
 * The instant tour types
 */
enum class RentalInstantTourType {
    /**
     * In-Person tour
     */
    IN_PERSON,

    /**
     * Live Video tour
     */
    LIVE_VIDEO,

    /**
     * Self-Guided tour
     */
    SELF_GUIDED
}
