package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Search Assistance commercial subtype
 */
enum class SearchAssistanceCommercialSubtype(
        val rawValue: kotlin.String
) {
    COMMERCIAL_ADDRESS("COMMERCIAL_ADDRESS"),

    COMMERCIAL_NAME("COMMERCIAL_NAME"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the two schema values, without the client fallback.
         */
        val type: EnumType = EnumType(
          name = "SearchAssistanceCommercialSubtype",
          values = listOf("COMMERCIAL_ADDRESS", "COMMERCIAL_NAME")
        )

        /**
         * Exact match against COMMERCIAL_ADDRESS or COMMERCIAL_NAME; every other string becomes
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
