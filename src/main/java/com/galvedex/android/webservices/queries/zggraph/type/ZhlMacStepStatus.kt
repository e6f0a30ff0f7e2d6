/*
 * Converts step progress strings into constants, and any unlisted string falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Progress state of a step
 */
enum class ZhlMacStepStatus(val rawValue: String) {
  COMPLETED("COMPLETED"),
  CURRENT("CURRENT"),
  NOT_STARTED("NOT_STARTED"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Excludes UNKNOWN__ because the schema defines only three states.
     */
    val type: EnumType = EnumType(
      name = "ZhlMacStepStatus",
      values = listOf(
        "COMPLETED",
        "CURRENT",
        "NOT_STARTED"
      )
    )

    /**
     * An exact match is required, so "not_started" yields UNKNOWN__ rather than NOT_STARTED.
     */
    fun safeValueOf(rawValue: String): ZhlMacStepStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
