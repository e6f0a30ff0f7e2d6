/*
 * Maps the GraphQL enum HeatingSourceType to Kotlin constants, with an Apollo type descriptor and
 * a lookup from raw string to constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class HeatingSourceType(val rawValue: String) {
  Electric("Electric"),
  Gas("Gas"),
  HeatPump("HeatPump"),
  None("None"),
  Oil("Oil"),
  Other("Other"),
  PropaneButane("PropaneButane"),
  Solar("Solar"),
  Unknown("Unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "HeatingSourceType",
      values = listOf("Electric", "Gas", "HeatPump", "None", "Oil", "Other", "PropaneButane", "Solar", "Unknown")
    )

    /**
     * Matching is case-sensitive against the mixed-case schema spellings, so "Gas" yields Gas but
     * "GAS" yields UNKNOWN__, and the schema value Unknown stays distinct from the UNKNOWN__
     * fallback.
     */
    fun safeValueOf(rawValue: String): HeatingSourceType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      return UNKNOWN__
    }
  }
}
