/*
 * Maps the two rates source strings, ZGMI and ZHL, onto constants and publishes the schema enum
 * descriptor. safeValueOf falls back to UNKNOWN__ for anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLRatesSource(
  val rawValue: String,
) {
  ZGMI("ZGMI"),
  ZHL("ZHL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ZHLRatesSource",
      listOf(
        "ZGMI",
        "ZHL",
      )
    )

    fun safeValueOf(rawValue: String): ZHLRatesSource {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
