/*
 * Represents the search context a user query targets, as the GraphQL schema defines it.
 * safeValueOf decodes response strings into these constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class UserSearchContext(val rawValue: String) {
  FOR_RENT(rawValue = "FOR_RENT"),
  FOR_SALE(rawValue = "FOR_SALE"),
  SOLD(rawValue = "SOLD"),
  /**
   * UNKNOWN comes from the schema and decodes to itself. Only strings outside the list become
   * UNKNOWN__.
   */
  UNKNOWN(rawValue = "UNKNOWN"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "UserSearchContext",
      values = listOf(
        "FOR_RENT",
        "FOR_SALE",
        "SOLD",
        "UNKNOWN"
      )
    )

    fun safeValueOf(rawValue: String): UserSearchContext {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
