/*
 * Holds the toast appearances from the GraphQL schema. safeValueOf maps a response string to
 * error, info or success.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewToastAppearance(val rawValue: String) {
  error(rawValue = "error"),
  info(rawValue = "info"),
  success(rawValue = "success"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TourViewToastAppearance",
      values = listOf(
        "error",
        "info",
        "success"
      )
    )

    fun safeValueOf(rawValue: String): TourViewToastAppearance {
      // An unmatched string such as "warning" yields UNKNOWN__ rather than an exception.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
