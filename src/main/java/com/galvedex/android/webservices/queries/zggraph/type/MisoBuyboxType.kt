/*
 * Maps the enum's schema strings to constants; UNKNOWN__ is a local fallback left out of the
 * EnumType value list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class MisoBuyboxType(val rawValue: String) {
    INBB("INBB"),
    OOBB("OOBB"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "MisoBuyboxType",
            listOf(
                "INBB",
                "OOBB"
            )
        )

        /**
         * Exact, case-sensitive match: "OOBB" yields OOBB, while "oobb" yields UNKNOWN__ instead
         * of throwing.
         */
        fun safeValueOf(rawValue: String): MisoBuyboxType =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
