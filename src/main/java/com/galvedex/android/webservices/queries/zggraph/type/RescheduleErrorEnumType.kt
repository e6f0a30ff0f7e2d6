package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The enumeration of types an error can take when a reschedule of a tour is processed
 */
enum class RescheduleErrorEnumType(
        val rawValue: kotlin.String
) {
    /**
     * The tour can't be rescheduled.
     */
    GENERAL("GENERAL"),

    /**
     * The time proposed is before the current date and time
     */
    PAST_TIME_REQUESTED("PAST_TIME_REQUESTED"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only GENERAL and PAST_TIME_REQUESTED come from the schema; UNKNOWN__ is a local fallback
         * and must stay out of this list.
         */
        val type: EnumType = EnumType(
          name = "RescheduleErrorEnumType",
          values = listOf("GENERAL", "PAST_TIME_REQUESTED")
        )

        /**
         * Matching is exact and case-sensitive; "GENERAL" gives GENERAL, while a new server error
         * code gives UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
