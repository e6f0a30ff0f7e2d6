/*
 * Turns button emphasis strings from a GraphQL schema into enum constants; the type descriptor
 * names only the two real values and leaves UNKNOWN__ out.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleButtonEmphasis(val rawValue: String) {
  filled("filled"),
  outlined("outlined"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleButtonEmphasis",
      listOf("filled", "outlined")
    )

    fun safeValueOf(rawValue: String): TourViewModuleButtonEmphasis {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
