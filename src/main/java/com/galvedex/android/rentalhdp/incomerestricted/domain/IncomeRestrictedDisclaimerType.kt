package com.galvedex.android.rentalhdp.incomerestricted.domain

/**
 * Describes the type of income restricted disclaimer to be displayed
 */
public enum class IncomeRestrictedDisclaimerType {
    /**
     * Consumers switching on this enum must handle both constants.
     */
    CUSTOM,
    HUD
}
