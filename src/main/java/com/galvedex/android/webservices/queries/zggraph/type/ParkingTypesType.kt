/*
 * Maps the schema enum ParkingTypesType to constants holding their exact schema strings.
 * safeValueOf decodes a string by scanning every constant. Unmatched input becomes UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ParkingTypesType(
        val rawValue: String
) {
    AttachedGarage("AttachedGarage"),
    CoveredParking("CoveredParking"),
    DetachedGarage("DetachedGarage"),
    MultiLevelGarage("MultiLevelGarage"),
    None("None"),
    ParkingLot("ParkingLot"),
    UndergroundGarage("UndergroundGarage"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * "None" and "Unknown" are ordinary schema values here, distinct from the UNKNOWN__
         * fallback, which this list omits.
         */
        val type: EnumType = EnumType("ParkingTypesType", listOf(
                "AttachedGarage", "CoveredParking", "DetachedGarage", "MultiLevelGarage", "None", "ParkingLot", "UndergroundGarage", "Unknown"
        ))

        /**
         * The scan stops at the first equal rawValue. "Parkinglot" differs in case, so it returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ParkingTypesType {
            for (enum in values()) {
                if (enum.rawValue == rawValue) return enum
            }
            return UNKNOWN__
        }
    }
}
