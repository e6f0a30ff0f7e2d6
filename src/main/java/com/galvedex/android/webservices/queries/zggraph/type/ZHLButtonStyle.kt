package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLButtonStyle(val rawValue: String) {
  CAUTION("CAUTION"),
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  TEXT_ONLY("TEXT_ONLY"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the five schema styles and omits the client-side UNKNOWN__ fallback.
     */
    val type: EnumType = EnumType(name = "ZHLButtonStyle", values = listOf("CAUTION", "PRIMARY",
        "SECONDARY", "TERTIARY", "TEXT_ONLY"))

    /**
     * Unrecognized or differently cased styles, for example "primary", fall back to UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
