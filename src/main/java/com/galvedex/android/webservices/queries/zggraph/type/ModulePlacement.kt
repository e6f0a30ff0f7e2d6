/*
 * Turns the schema's placement strings into constants, keeping UNKNOWN__ out of the EnumType list
 * so it is only a local fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ModulePlacement(val rawValue: String) {
    NEIGHBORHOOD("NEIGHBORHOOD"),
    RECOMMENDATION("RECOMMENDATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "ModulePlacement",
            listOf(
                "NEIGHBORHOOD",
                "RECOMMENDATION"
            )
        )

        /**
         * Never throws on unmatched input: "OTHER" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ModulePlacement =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
