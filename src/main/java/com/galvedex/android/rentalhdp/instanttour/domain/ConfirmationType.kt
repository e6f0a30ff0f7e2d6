package com.galvedex.android.rentalhdp.instanttour.domain

/**
 * Defines the type of tour confirmation supported
 */
public enum class ConfirmationType {
    /**
     * Code switching on confirmation type must cover both constants.
     */
    INSTANT,
    LANDLORD_CONFIRM
}
