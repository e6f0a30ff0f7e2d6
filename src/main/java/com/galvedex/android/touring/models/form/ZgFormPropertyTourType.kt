package com.galvedex.android.touring.models.form

enum class ZgFormPropertyTourType {
    STANDARD, INSTANT, INSTANT_BOOK, UNKNOWN;

    companion object {
        /**
         * Case-sensitive name match; lowercase "instant" returns null.
         */
        fun find(tourTypeText: String): ZgFormPropertyTourType? = values().find { it.name == tourTypeText }

        /**
         * Use UNKNOWN type if the API type cannot be found
         */
        fun safeValueOf(rawValue: String) = find(rawValue) ?: UNKNOWN
    }
}
