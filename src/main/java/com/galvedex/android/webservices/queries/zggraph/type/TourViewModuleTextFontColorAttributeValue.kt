/*
 * Maps two font color attribute strings onto constants; the raw value is compared verbatim, so
 * safeValueOf("textmedium") returns UNKNOWN__ rather than textMedium.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleTextFontColorAttributeValue(val rawValue: String) {
  textMedium("textMedium"),
  textSecondary("textSecondary"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Excludes UNKNOWN__, which exists only as the fallback returned by safeValueOf.
     */
    val type: EnumType = EnumType(
      name ="TourViewModuleTextFontColorAttributeValue",
      listOf("textMedium", "textSecondary")
    )

    fun safeValueOf(rawValue: String): TourViewModuleTextFontColorAttributeValue {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
