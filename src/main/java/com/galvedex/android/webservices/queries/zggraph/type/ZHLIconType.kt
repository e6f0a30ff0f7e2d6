package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLIconType(val rawValue: String) {
  INFO("INFO"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "ZHLIconType", values = listOf("INFO"))

    /**
     * INFO is the only real value, and any other string maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
