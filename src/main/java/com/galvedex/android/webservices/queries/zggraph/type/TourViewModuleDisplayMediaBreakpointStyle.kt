/*
 * Wraps a GraphQL enum with a single known breakpoint value, xl_gte; every other string passed to
 * safeValueOf, including case variants, resolves to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleDisplayMediaBreakpointStyle(val rawValue: String) {
  xl_gte("xl_gte"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleDisplayMediaBreakpointStyle",
      listOf("xl_gte")
    )

    fun safeValueOf(rawValue: String): TourViewModuleDisplayMediaBreakpointStyle {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
