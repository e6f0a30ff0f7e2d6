/*
 * Represents the photo sizes L, M, S and XL sent by the GraphQL server. safeValueOf maps a raw
 * string to a constant and falls back to UNKNOWN__ for any value outside that set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitFlowPhotoSize(
  val rawValue: String,
) {
  L("L"),
  M("M"),
  S("S"),
  XL("XL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which exists only as the client-side fallback.
     */
    val type: EnumType = EnumType(name = "SubmitFlowPhotoSize", values = listOf("L", "M", "S", "XL"))

    fun safeValueOf(rawValue: String): SubmitFlowPhotoSize {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
