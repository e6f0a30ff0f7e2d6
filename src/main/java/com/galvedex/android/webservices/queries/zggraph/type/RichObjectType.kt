package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum for the different object type of Card.
 */
enum class RichObjectType(
        val rawValue: kotlin.String
) {
    CARD("CARD"),

    PROPERTY("PROPERTY"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema values only; the UNKNOWN__ fallback is deliberately omitted.
         */
        val type: EnumType = EnumType(
          name = "RichObjectType",
          values = listOf("CARD", "PROPERTY")
        )

        /**
         * Falls back to UNKNOWN__ for any unmatched string, so a new card kind from the server
         * does not break parsing.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
