/*
 * Lists eight tag appearance values from a GraphQL enum; the type descriptor repeats them in the
 * same order, and safeValueOf scans values() to pick one or UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleTagAppearance(val rawValue: String) {
  aqua("aqua"),
  error("error"),
  gray("gray"),
  info("info"),
  orange("orange"),
  purple("purple"),
  success("success"),
  warning("warning"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleTagAppearance",
      listOf("aqua", "error", "gray", "info", "orange", "purple", "success",
          "warning")
    )

    fun safeValueOf(rawValue: String): TourViewModuleTagAppearance {
      // The string "UNKNOWN__" itself also matches its own constant.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
