/*
 * Maps the server's communication amenity strings to constants whose names and raw values use the
 * schema's mixed-case spelling. An EnumType lists the seven schema values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CommunicationType(val rawValue: String) {
  BuildingWideWireless("BuildingWideWireless"),
  Cable("Cable"),
  HighSpeedInternet("HighSpeedInternet"),
  None("None"),
  Other("Other"),
  SatelliteTV("SatelliteTV"),
  Unknown("Unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CommunicationType",
      listOf(
        "BuildingWideWireless",
        "Cable",
        "HighSpeedInternet",
        "None",
        "Other",
        "SatelliteTV",
        "Unknown"
      )
    )

    /**
     * The match is case-sensitive, so "Unknown" gives the schema constant Unknown, while "UNKNOWN"
     * or "unknown" gives the fallback UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommunicationType = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
