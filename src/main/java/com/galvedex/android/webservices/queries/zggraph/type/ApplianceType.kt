/*
 * Mirrors the fifteen appliance values of the GraphQL enum ApplianceType, with UNKNOWN__ catching
 * any raw string the schema list lacks. Decoding goes through safeValueOf, which never throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ApplianceType(val rawValue: String) {
  ConvectionOven("ConvectionOven"),
  Dishwasher("Dishwasher"),
  DoubleOven("DoubleOven"),
  Dryer("Dryer"),
  Freezer("Freezer"),
  GarbageDisposal("GarbageDisposal"),
  MicrowaveOven("MicrowaveOven"),
  /**
   * None and Unknown below are schema values in their own right, separate from the UNKNOWN__
   * fallback.
   */
  None("None"),
  Oven("Oven"),
  Range("Range"),
  Refrigerator("Refrigerator"),
  TrashCompactor("TrashCompactor"),
  Unknown("Unknown"),
  Washer("Washer"),
  WasherDryerHookups("WasherDryerHookups"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ApplianceType",
      values = listOf(
        "ConvectionOven",
        "Dishwasher",
        "DoubleOven",
        "Dryer",
        "Freezer",
        "GarbageDisposal",
        "MicrowaveOven",
        "None",
        "Oven",
        "Range",
        "Refrigerator",
        "TrashCompactor",
        "Unknown",
        "Washer",
        "WasherDryerHookups"
      )
    )

    /**
     * Case-sensitive lookup: "Washer" returns Washer, while "washer" or "Grill" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ApplianceType = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
