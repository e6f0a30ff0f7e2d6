/*
 * Mirrors the GraphQL enum of tour-cancellation reasons. safeValueOf turns a raw server string
 * into one of the seven listed reasons, or into UNKNOWN__ when nothing matches. UNKNOWN__ is kept
 * apart from OTHER, which is a real schema value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CancellationReasonEnumType(val rawValue: String) {
  ALREADY_HAS_AGENT("ALREADY_HAS_AGENT"),
  FAMILY_EMERGENCY("FAMILY_EMERGENCY"),
  INCLEMENT_WEATHER("INCLEMENT_WEATHER"),
  NO_LONGER_AVAILABLE("NO_LONGER_AVAILABLE"),
  NO_LONGER_INTERESTED("NO_LONGER_INTERESTED"),
  OTHER("OTHER"),
  REQUESTED_TOUR_ACCIDENTALLY("REQUESTED_TOUR_ACCIDENTALLY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the seven schema values only; UNKNOWN__ exists only on the Kotlin side and is never
     * part of the schema description.
     */
    private val type: EnumType = EnumType(
      name = "CancellationReasonEnumType",
      values = listOf(
        "ALREADY_HAS_AGENT",
        "FAMILY_EMERGENCY",
        "INCLEMENT_WEATHER",
        "NO_LONGER_AVAILABLE",
        "NO_LONGER_INTERESTED",
        "OTHER",
        "REQUESTED_TOUR_ACCIDENTALLY"
      )
    )

    /**
     * For example, "OTHER" returns OTHER, while a reason the server adds later, such as
     * "SCHEDULING_CONFLICT", returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CancellationReasonEnumType {
      for (enumValue in CancellationReasonEnumType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
