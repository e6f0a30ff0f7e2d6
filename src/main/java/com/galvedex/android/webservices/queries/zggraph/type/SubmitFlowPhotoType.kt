/*
 * Maps photo format strings from the GraphQL server onto constants. safeValueOf resolves a raw
 * string, and type lists the five values that the schema declares.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitFlowPhotoType(
  val rawValue: String,
) {
  JPEG("JPEG"),
  PDF("PDF"),
  PNG("PNG"),
  SVG("SVG"),
  UNKNOWN("UNKNOWN"),
  /**
   * UNKNOWN is a real schema value and UNKNOWN__ is the fallback, so safeValueOf("UNKNOWN")
   * returns UNKNOWN, while "GIF" returns UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "SubmitFlowPhotoType", values = listOf("JPEG", "PDF", "PNG",
        "SVG", "UNKNOWN"))

    fun safeValueOf(rawValue: String): SubmitFlowPhotoType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
