package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The enumeration of supported reschedule types
 */
enum class RescheduleEnumType(
        val rawValue: kotlin.String
) {
    REQUESTED_TOUR_RESCHEDULE("REQUESTED_TOUR_RESCHEDULE"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the single schema value; UNKNOWN__ is excluded because the server never defines
         * it.
         */
        val type: EnumType = EnumType(
          name = "RescheduleEnumType",
          values = listOf("REQUESTED_TOUR_RESCHEDULE")
        )

        /**
         * Any string other than "REQUESTED_TOUR_RESCHEDULE", including an empty one, returns
         * UNKNOWN__, so callers must handle that case.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
