package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes how applicants can submit applications.
 */
enum class RentalApplicationsAcceptedType(
        val rawValue: kotlin.String
) {
    APPLY_NOW("APPLY_NOW"),

    NOT_ELIGIBLE("NOT_ELIGIBLE"),

    REQUEST_TO_APPLY("REQUEST_TO_APPLY"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the schema values; UNKNOWN__ is client-side and left out, so it is never a
         * valid value to send.
         */
        val type: EnumType = EnumType(
          name = "RentalApplicationsAcceptedType",
          values = listOf("APPLY_NOW", "NOT_ELIGIBLE", "REQUEST_TO_APPLY")
        )

        /**
         * Exact, case-sensitive match on rawValue; "apply_now" or any value the server adds later
         * maps to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
