/*
 * Maps the GraphQL enum ListedBySectionTextStyle, which has one known value, STRONG, to Kotlin
 * constants plus the UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ListedBySectionTextStyle(val rawValue: String) {
  STRONG("STRONG"),
  /**
   * Fallback for raw values that are not known to this client
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ListedBySectionTextStyle",
      values = listOf(
        "STRONG"
      )
    )

    /**
     * Returns STRONG only for the exact string "STRONG"; any other string becomes UNKNOWN__.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun safeValueOf(rawValue: String): ListedBySectionTextStyle = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
