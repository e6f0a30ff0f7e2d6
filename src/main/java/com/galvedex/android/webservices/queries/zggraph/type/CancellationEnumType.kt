/*
 * Maps the GraphQL cancellation enum, which has a single value, to Kotlin constants, with
 * UNKNOWN__ as the catch-all for other strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CancellationEnumType(val rawValue: String) {
  REQUESTED_TOUR_CANCEL("REQUESTED_TOUR_CANCEL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "CancellationEnumType",
      values = listOf(
        "REQUESTED_TOUR_CANCEL"
      )
    )

    /**
     * An exact rawValue match is required: "requested_tour_cancel" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CancellationEnumType {
      for (enumValue in CancellationEnumType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
