/*
 * Maps four button-type strings onto constants; type carries the schema name and value list, while
 * safeValueOf gives UNKNOWN__ for any other string instead of throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleButtonType(val rawValue: String) {
  caution("caution"),
  primary("primary"),
  secondary("secondary"),
  tertiary("tertiary"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleButtonType",
      listOf("caution", "primary", "secondary", "tertiary")
    )

    fun safeValueOf(rawValue: String): TourViewModuleButtonType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
