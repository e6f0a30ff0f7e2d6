/*
 * Maps the schema enum PetsAllowed to constants. safeValueOf returns UNKNOWN__ for any unmatched
 * string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PetsAllowed(
        val rawValue: String
) {
    CATS("CATS"),
    LARGEDOGS("LARGEDOGS"),
    NOT_ALLOWED("NOT_ALLOWED"),
    SMALLDOGS("SMALLDOGS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Has four schema values. This enum has no schema Unknown value, only the UNKNOWN__
         * fallback.
         */
        val type: EnumType = EnumType("PetsAllowed", listOf(
                "CATS", "LARGEDOGS", "NOT_ALLOWED", "SMALLDOGS"
        ))

        /**
         * A case-sensitive scan: "LargeDogs" gives UNKNOWN__, while "LARGEDOGS" gives LARGEDOGS.
         */
        fun safeValueOf(rawValue: String): PetsAllowed {
            for (enum in values()) {
                if (enum.rawValue == rawValue) return enum
            }
            return UNKNOWN__
        }
    }
}
