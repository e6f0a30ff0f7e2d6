/*
 * Maps the three new-construction schema strings to constants; UNKNOWN__ is excluded from the
 * EnumType list and serves only as a local fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class NewConstructionType(val rawValue: String) {
    BUILDER_LOT_AND_PRIMARY_PLAN_FACTS("BUILDER_LOT_AND_PRIMARY_PLAN_FACTS"),
    BUILDER_PLAN("BUILDER_PLAN"),
    BUILDER_SPEC("BUILDER_SPEC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "NewConstructionType",
            listOf(
                "BUILDER_LOT_AND_PRIMARY_PLAN_FACTS",
                "BUILDER_PLAN",
                "BUILDER_SPEC"
            )
        )

        /**
         * Matches rawValue exactly: "BUILDER_PLAN" returns BUILDER_PLAN, while "BUILDER" returns
         * UNKNOWN__ because partial matches are never accepted.
         */
        fun safeValueOf(rawValue: String): NewConstructionType =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
