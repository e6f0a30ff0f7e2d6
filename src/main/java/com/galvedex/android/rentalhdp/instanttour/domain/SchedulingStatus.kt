package com.galvedex.android.rentalhdp.instanttour.domain

/**
 * Describes the scheduling status
 */
public enum class SchedulingStatus {
    /**
     * Only two states exist here; any other status has no constant.
     */
    REQUESTED,
    CONFIRMED
}
