/*
 * Enum of the EligibilityType schema values, resolved from strings through safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class EligibilityType(val rawValue: kotlin.String) {
  MISO("MISO"),
  SHOWCASE_DIRECT("SHOWCASE_DIRECT"),
  UNKNOWN("UNKNOWN"),
  /**
   * UNKNOWN is a declared schema value listed in type, while UNKNOWN__ is only the fallback for
   * unmatched strings.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EligibilityType", listOf("MISO", "SHOWCASE_DIRECT", "UNKNOWN"))

    fun safeValueOf(rawValue: kotlin.String): EligibilityType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
