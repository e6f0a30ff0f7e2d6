/*
 * Maps the schema enum PetPolicyType to constants holding their exact schema strings. safeValueOf
 * decodes strings with an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PetPolicyType(
        val rawValue: String
) {
    Cats("Cats"),
    LargeDogs("LargeDogs"),
    Other("Other"),
    PetsForbidden("PetsForbidden"),
    SmallDogs("SmallDogs"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds all six schema values. UNKNOWN__ is omitted.
         */
        val type: EnumType = EnumType("PetPolicyType", listOf(
                "Cats", "LargeDogs", "Other", "PetsForbidden", "SmallDogs", "Unknown"
        ))

        /**
         * For an exact case-sensitive match, "Cats" returns Cats and "cats" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PetPolicyType {
            for (enum in values()) {
                if (enum.rawValue == rawValue) return enum
            }
            return UNKNOWN__
        }
    }
}
