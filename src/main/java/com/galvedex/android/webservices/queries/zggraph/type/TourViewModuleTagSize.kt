/*
 * Maps the md and sm tag sizes onto constants; safeValueOf matches exactly, so "MD" resolves to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleTagSize(val rawValue: String) {
  md("md"),
  sm("sm"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleTagSize",
      listOf("md", "sm")
    )

    fun safeValueOf(rawValue: String): TourViewModuleTagSize {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
