/*
 * Mirrors the schema's LoanTypeTerm enum, keeping its camelCase names as constants, with UNKNOWN__
 * as the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class LoanTypeTerm(
  val rawValue: String,
) {
  arm5("arm5"),
  fixed15Year("fixed15Year"),
  fixed30Year("fixed30Year"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "LoanTypeTerm",
      values = listOf(
        "arm5",
        "fixed15Year",
        "fixed30Year"
      )
    )

    /**
     * Lookup is case-sensitive, so "ARM5" yields UNKNOWN__, not arm5.
     */
    fun safeValueOf(rawValue: String): LoanTypeTerm = LoanTypeTerm.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
