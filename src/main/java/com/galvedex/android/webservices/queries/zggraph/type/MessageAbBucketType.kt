/*
 * Mirrors the schema's MessageAbBucketType enum: three CTRL/TREATMENT pairs plus a lone CONTROL,
 * with UNKNOWN__ for unmapped strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class MessageAbBucketType(
  val rawValue: String,
) {
  BASELINE_CTRL("BASELINE_CTRL"),
  BASELINE_TREATMENT("BASELINE_TREATMENT"),
  CONTROL("CONTROL"),
  PORTFOLIO_INTEGRATION_CTRL("PORTFOLIO_INTEGRATION_CTRL"),
  PORTFOLIO_INTEGRATION_TREATMENT("PORTFOLIO_INTEGRATION_TREATMENT"),
  TARGET_SELECTION_CTRL("TARGET_SELECTION_CTRL"),
  TARGET_SELECTION_TREATMENT("TARGET_SELECTION_TREATMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the seven schema values; UNKNOWN__ is left out because the server never sends it.
     */
    val type: EnumType = EnumType(
      name = "MessageAbBucketType",
      values = listOf(
        "BASELINE_CTRL",
        "BASELINE_TREATMENT",
        "CONTROL",
        "PORTFOLIO_INTEGRATION_CTRL",
        "PORTFOLIO_INTEGRATION_TREATMENT",
        "TARGET_SELECTION_CTRL",
        "TARGET_SELECTION_TREATMENT"
      )
    )

    /**
     * "CTRL" on its own matches nothing, since CONTROL and the _CTRL constants are spelled
     * differently, so it returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MessageAbBucketType = MessageAbBucketType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
