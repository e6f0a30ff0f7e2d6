/*
 * Maps photo format strings onto constants, and safeValueOf returns UNKNOWN__ for unmatched input.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModulePhotoFormatType(val rawValue: String) {
  JPG("JPG"),
  LOTTIE("LOTTIE"),
  PDF("PDF"),
  PNG("PNG"),
  SVG("SVG"),
  /**
   * This is a real schema value, distinct from the UNKNOWN__ fallback: safeValueOf("UNKNOWN")
   * returns this constant.
   */
  UNKNOWN("UNKNOWN"),
  WEBP("WEBP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModulePhotoFormatType",
      listOf("JPG", "LOTTIE", "PDF", "PNG", "SVG", "UNKNOWN", "WEBP")
    )

    fun safeValueOf(rawValue: String): TourViewModulePhotoFormatType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
