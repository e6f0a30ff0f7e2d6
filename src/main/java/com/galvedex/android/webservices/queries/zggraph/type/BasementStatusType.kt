/*
 * Mirrors the four basement states of the GraphQL enum BasementStatusType and maps any other
 * string to UNKNOWN__. The enum also supplies the value type used by BasementStatusFilterInput.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BasementStatusType(val rawValue: String) {
    FINISHED("FINISHED"),
    NONE("NONE"),
    PARTIAL("PARTIAL"),
    UNFINISHED("UNFINISHED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "BasementStatusType",
            values = listOf(
                "FINISHED",
                "NONE",
                "PARTIAL",
                "UNFINISHED"
            )
        )

        /**
         * Exact, case-sensitive search over the constants, so "finished" returns UNKNOWN__ rather
         * than FINISHED.
         */
        fun safeValueOf(rawValue: String): BasementStatusType = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
