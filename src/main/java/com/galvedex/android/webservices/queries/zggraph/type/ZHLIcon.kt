/*
 * Maps icon names from the GraphQL schema onto Kotlin constants, and keeps an EnumType descriptor
 * of the known names next to a lookup that turns any raw string into a constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLIcon(val rawValue: String) {
  BANK("BANK"),
  CALENDAR("CALENDAR"),
  CHECKMARK("CHECKMARK"),
  COMPARABLE_HOMES("COMPARABLE_HOMES"),
  CROSS("CROSS"),
  DOCUMENT("DOCUMENT"),
  DOLLAR_SIGN("DOLLAR_SIGN"),
  LOCK("LOCK"),
  MAIL("MAIL"),
  MESSAGE("MESSAGE"),
  PAPER_AIRPLANE("PAPER_AIRPLANE"),
  PENCIL("PENCIL"),
  PHONE("PHONE"),
  PIG("PIG"),
  SPARKLE("SPARKLE"),
  WARNING("WARNING"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the sixteen schema values in the same order as the constants; UNKNOWN__ is left out
     * because only the client defines it.
     */
    val type: EnumType = EnumType(
      name = "ZHLIcon",
      values = listOf(
        "BANK",
        "CALENDAR",
        "CHECKMARK",
        "COMPARABLE_HOMES",
        "CROSS",
        "DOCUMENT",
        "DOLLAR_SIGN",
        "LOCK",
        "MAIL",
        "MESSAGE",
        "PAPER_AIRPLANE",
        "PENCIL",
        "PHONE",
        "PIG",
        "SPARKLE",
        "WARNING"
      )
    )

    /**
     * Scans values() for an exact, case-sensitive match, so "BANK" gives BANK while "bank" or an
     * empty string gives UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
