/*
 * Lists tour availability kinds as constants holding their schema strings. The companion's type
 * records the three legal values for the Apollo runtime.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PropertyTourAvailabilityType(val rawValue: String) {
    INSTANT("INSTANT"),
    INSTANT_BOOK("INSTANT_BOOK"),
    STANDARD("STANDARD"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PropertyTourAvailabilityType",
            values = listOf("INSTANT","INSTANT_BOOK","STANDARD")
        )
        /**
         * INSTANT and INSTANT_BOOK stay distinct because the whole string is compared:
         * "INSTANT_BOOK" matches only INSTANT_BOOK.
         */
        fun safeValueOf(rawValue: String): PropertyTourAvailabilityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
