package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLErrorMessageStyle(val rawValue: String) {
  ERROR("ERROR"),
  INFO("INFO"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "ZHLErrorMessageStyle", values = listOf("ERROR", "INFO"))

    /**
     * Both ERROR and INFO need an exact match, and anything else, including an empty string,
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
