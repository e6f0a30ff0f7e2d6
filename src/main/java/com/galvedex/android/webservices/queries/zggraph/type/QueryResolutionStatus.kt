/*
 * Lists whether a query resolved fully, partly or failed, as constants holding their schema
 * strings. The companion's type names the three legal values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class QueryResolutionStatus(val rawValue: String) {
    FAILED("FAILED"),
    FULL_RESOLUTION("FULL_RESOLUTION"),
    PARTIAL_RESOLUTION("PARTIAL_RESOLUTION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "QueryResolutionStatus",
            values = listOf("FAILED","FULL_RESOLUTION","PARTIAL_RESOLUTION")
        )
        /**
         * Uses a case-sensitive lookup, so any string outside the three values, such as "PARTIAL",
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): QueryResolutionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
