package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * A source type of search, upon which the result is suggested
 */
enum class SearchAssistanceQuerySource(
        val rawValue: kotlin.String
) {
    AUTOCOMPLETE("AUTOCOMPLETE"),

    MANUAL("MANUAL"),

    RECENT("RECENT"),

    SUGGESTED("SUGGESTED"),

    /**
     * A real schema value the server may send, distinct from UNKNOWN__, which marks a value this
     * client does not recognize.
     */
    UNKNOWN("UNKNOWN"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
          name = "SearchAssistanceQuerySource",
          values = listOf("AUTOCOMPLETE", "MANUAL", "RECENT", "SUGGESTED",
                  "UNKNOWN")
        )

        /**
         * "UNKNOWN" maps to UNKNOWN, while an unrecognized string maps to UNKNOWN__; the two must
         * not be merged.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
