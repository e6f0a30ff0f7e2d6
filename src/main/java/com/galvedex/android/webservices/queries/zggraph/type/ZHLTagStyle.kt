/*
 * Maps tag style strings from the server onto five style constants plus UNKNOWN__, with the schema
 * enum descriptor alongside.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLTagStyle(
  val rawValue: String,
) {
  ERROR("ERROR"),
  GRAY("GRAY"),
  INFO("INFO"),
  SUCCESS("SUCCESS"),
  WARNING("WARNING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLTagStyle", listOf(
        "ERROR",
        "GRAY",
        "INFO",
        "SUCCESS",
        "WARNING",
      ))

    /**
     * Input that matches nothing, such as a sixth style added on the server, returns UNKNOWN__. An
     * exhaustive when over the result must therefore handle UNKNOWN__ too.
     */
    fun safeValueOf(rawValue: String): ZHLTagStyle {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
