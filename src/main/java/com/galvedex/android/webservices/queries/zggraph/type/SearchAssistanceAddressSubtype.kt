/*
 * Turns address subtype strings into enum constants: safeValueOf matches rawValue exactly and
 * falls back to UNKNOWN__, while the companion type lists the six known schema values and leaves
 * UNKNOWN__ out.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Search Assistance address subtype
 */
enum class SearchAssistanceAddressSubtype(
        val rawValue: kotlin.String
) {
    COMMUNITY_ADDRESS("COMMUNITY_ADDRESS"),

    FORSALE_ADDRESS("FORSALE_ADDRESS"),

    MALONE_ADDRESS("MALONE_ADDRESS"),

    RENTAL_ADDRESS("RENTAL_ADDRESS"),

    SOLD_ADDRESS("SOLD_ADDRESS"),

    STREET_ADDRESS("STREET_ADDRESS"),

    /**
     * Generated when the enum is not recognized when parsing a response
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
          name = "SearchAssistanceAddressSubtype",
          values = listOf("COMMUNITY_ADDRESS", "FORSALE_ADDRESS", "MALONE_ADDRESS",
                  "RENTAL_ADDRESS", "SOLD_ADDRESS", "STREET_ADDRESS")
        )

        /**
         * Case-sensitive linear scan: "SOLD_ADDRESS" gives SOLD_ADDRESS, but "sold_address" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: kotlin.String) =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
