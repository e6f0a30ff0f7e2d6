/*
 * Maps the GraphQL ListingComminglingCategory enum to Kotlin, with UNKNOWN__ catching any raw
 * string the client cannot match.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ListingComminglingCategory(
  val rawValue: String,
) {
  RULES_APPLICABLE("RULES_APPLICABLE"),
  RULES_NOT_APPLICABLE("RULES_NOT_APPLICABLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ListingComminglingCategory",
      values = listOf(
        "RULES_APPLICABLE",
        "RULES_NOT_APPLICABLE"
      )
    )

    /**
     * Matching is exact and case-sensitive, so any string other than the two listed values yields
     * UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): ListingComminglingCategory = ListingComminglingCategory.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
