/*
 * Mirrors the schema's MessageTestPhaseType enum and decodes wire strings into it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class MessageTestPhaseType(
  val rawValue: String,
) {
  BASELINE("BASELINE"),
  PORTFOLIO_INTEGRATION("PORTFOLIO_INTEGRATION"),
  TARGET_SELECTION("TARGET_SELECTION"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MessageTestPhaseType",
      values = listOf(
        "BASELINE",
        "PORTFOLIO_INTEGRATION",
        "TARGET_SELECTION",
        "UNKNOWN"
      )
    )

    /**
     * The schema's own UNKNOWN maps to UNKNOWN, while any string outside the four listed values,
     * such as "BASELINE_CTRL", maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MessageTestPhaseType = MessageTestPhaseType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
