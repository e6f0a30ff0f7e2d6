/*
 * Mirrors the schema enum OutdoorCommonAreaType as Kotlin constants, each holding its exact schema
 * string in rawValue. safeValueOf turns an incoming string into a constant and falls back to
 * UNKNOWN__. The companion type carries the schema name and values for Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class OutdoorCommonAreaType(
        val rawValue: String
) {
    Deck("Deck"),
    Garden("Garden"),
    Gazebo("Gazebo"),
    Lawn("Lawn"),
    None("None"),
    Patio("Patio"),
    PicnicArea("PicnicArea"),
    Playground("Playground"),
    RooftopDeck("RooftopDeck"),
    Trail("Trail"),
    Unknown("Unknown"),
    WaterFeature("WaterFeature"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists every constant's raw value except UNKNOWN__.
         */
        val type: EnumType = EnumType("OutdoorCommonAreaType", listOf(
                "Deck", "Garden", "Gazebo", "Lawn", "None", "Patio", "PicnicArea", "Playground", "RooftopDeck", "Trail", "Unknown", "WaterFeature"
        ))

        /**
         * The match is exact and case-sensitive. "deck" yields UNKNOWN__, while "Unknown" yields
         * the separate Unknown constant.
         */
        fun safeValueOf(rawValue: String): OutdoorCommonAreaType {
            for (enum in values()) {
                if (enum.rawValue == rawValue) return enum
            }
            return UNKNOWN__
        }
    }
}
