/*
 * Maps the GraphQL enum HubTagStyle to Kotlin constants with their wire strings, and falls back to
 * UNKNOWN__ for any other string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class HubTagStyle(val rawValue: String) {
  ERROR("ERROR"),
  GRAY("GRAY"),
  INFO("INFO"),
  SUCCESS("SUCCESS"),
  WARNING("WARNING"),
  /**
   * Fallback for raw values that are not known to this client
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "HubTagStyle",
      values = listOf(
        "ERROR",
        "GRAY",
        "INFO",
        "SUCCESS",
        "WARNING"
      )
    )

    /**
     * Matches rawValue exactly, so "WARNING" yields WARNING while "warning" yields UNKNOWN__.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun safeValueOf(rawValue: String): HubTagStyle = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
