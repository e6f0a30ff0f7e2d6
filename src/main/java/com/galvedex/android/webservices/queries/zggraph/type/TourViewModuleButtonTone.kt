/*
 * Holds the three button tones of a GraphQL enum; safeValueOf resolves a wire string to its
 * constant or falls back to UNKNOWN__ instead of throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleButtonTone(val rawValue: String) {
  brand("brand"),
  critical("critical"),
  neutral("neutral"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleButtonTone",
      listOf("brand", "critical", "neutral")
    )

    fun safeValueOf(rawValue: String): TourViewModuleButtonTone {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
