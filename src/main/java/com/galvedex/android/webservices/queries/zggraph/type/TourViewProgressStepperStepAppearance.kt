/*
 * Wraps the GraphQL step-appearance enum, whose schema lists a single value, "complete", plus a
 * client-side UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewProgressStepperStepAppearance(val rawValue: String) {
  complete(rawValue = "complete"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TourViewProgressStepperStepAppearance",
      values = listOf(
        "complete"
      )
    )

    fun safeValueOf(rawValue: String): TourViewProgressStepperStepAppearance {
      // Any non-matching string returns UNKNOWN__ instead of throwing.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
