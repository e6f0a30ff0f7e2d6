/*
 * Pairs each property type with a gqlValue used for lookup and a restSubmitValue for submission,
 * and the two differ for several types.
 */
package com.galvedex.android.touring.models.form

enum class ZgFormPropertyTypeDimensionEnum(val gqlValue: String, val restSubmitValue: String) {
    APT("Apartment", "Apartment"),
    CONDO("Condo", "Condo"),
    SINGLE_FAMILY("Single Family", "SingleFamilyHome"),
    TOWNHOUSE("Townhouse", "Townhouse"),
    MANUFACTURED("Manufactured", "Mobile/Manufactured"),
    MULTI_FAMILY("Multi Family", "Multi-family"),
    LOT("Lot", "Lot/Land"),
    UNKNOWN("Home Type Unknown", "Unknown");

    companion object {
        /**
         * Matches gqlValue exactly, not the constant name: "Single Family" gives SINGLE_FAMILY,
         * whose restSubmitValue is "SingleFamilyHome", while "SINGLE_FAMILY" gives null.
         */
        fun find(value: String?): ZgFormPropertyTypeDimensionEnum? {
            ZgFormPropertyTypeDimensionEnum.values().forEach {
                if (it.gqlValue == value) {
                    return it
                }
            }
            return null
        }
    }
}
