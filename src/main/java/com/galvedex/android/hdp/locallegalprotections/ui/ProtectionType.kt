package com.galvedex.android.hdp.locallegalprotections.ui

/**
 * Enumerator that represents the different types of Protections.
 */
public enum class ProtectionType {
    /**
     * The protection for gender identity
     */
    GENDER_IDENTITY,

    /**
     * The protection for sexual orientation
     */
    SEXUAL_ORIENTATION,

    /**
     * The protection for source of income
     */
    SOURCE_OF_INCOME,

    /**
     * The protection for housing choice voucher
     */
    HOUSING_CHOICE_VOUCHER
}
