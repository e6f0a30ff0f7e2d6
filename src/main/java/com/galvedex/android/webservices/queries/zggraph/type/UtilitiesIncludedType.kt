/*
 * Lists the utility kinds the GraphQL schema allows as included. Each constant and its rawValue
 * keep the schema's mixed-case spelling.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class UtilitiesIncludedType(val rawValue: String) {
  CableTV(rawValue = "CableTV"),
  Cooling(rawValue = "Cooling"),
  Electricity(rawValue = "Electricity"),
  Garbage(rawValue = "Garbage"),
  Gas(rawValue = "Gas"),
  Heat(rawValue = "Heat"),
  HotWater(rawValue = "HotWater"),
  Internet(rawValue = "Internet"),
  /**
   * Represents no utilities included.
   */
  None(rawValue = "None"),
  Sewer(rawValue = "Sewer"),
  /**
   * Represents unknown applicability for included utilities.
   */
  Unknown(rawValue = "Unknown"),
  Water(rawValue = "Water"),
  /**
   * UNKNOWN__ differs from Unknown: Unknown is a schema value, while UNKNOWN__ marks a string the
   * client does not recognise.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "UtilitiesIncludedType",
      values = listOf(
        "CableTV",
        "Cooling",
        "Electricity",
        "Garbage",
        "Gas",
        "Heat",
        "HotWater",
        "Internet",
        "None",
        "Sewer",
        "Unknown",
        "Water"
      )
    )

    fun safeValueOf(rawValue: String): UtilitiesIncludedType {
      // Comparison is case-sensitive, so "water" returns UNKNOWN__ while "Water" returns Water.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
