package com.galvedex.android.hdp.locallegalprotections.domain

/**
 * Enum representing country codes.
 */
public enum class CountryCodeDomain {
    /**
     * United States
     */
    US,

    /**
     * Canada
     */
    CANADA
}
