/*
 * Maps the schema enum PSLHomeType to constants whose rawValue is the exact schema string.
 * safeValueOf decodes incoming strings and returns UNKNOWN__ for any unmatched string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PSLHomeType(
        val rawValue: String
) {
    APARTMENT("APARTMENT"),
    CONDO("CONDO"),
    LAND("LAND"),
    MANUFACTURED("MANUFACTURED"),
    MULTI_FAMILY("MULTI_FAMILY"),
    SINGLE_FAMILY("SINGLE_FAMILY"),
    TOWNHOME("TOWNHOME"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN is a schema value. UNKNOWN__ is the fallback constant and is left out of this
         * list.
         */
        val type: EnumType = EnumType("PSLHomeType", listOf(
                "APARTMENT", "CONDO", "LAND", "MANUFACTURED", "MULTI_FAMILY", "SINGLE_FAMILY", "TOWNHOME", "UNKNOWN"
        ))

        /**
         * The comparison is case-sensitive, so "Condo" matches nothing and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PSLHomeType {
            for (enum in values()) {
                if (enum.rawValue == rawValue) return enum
            }
            return UNKNOWN__
        }
    }
}
