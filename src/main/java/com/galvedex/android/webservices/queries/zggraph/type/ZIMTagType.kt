/*
 * Maps tag type strings onto constants, and unrecognised strings resolve to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of tag.
 */
enum class ZIMTagType(val rawValue: String) {
  ERROR("ERROR"),
  INFO("INFO"),
  SUCCESS("SUCCESS"),
  WARNING("WARNING"),
  GRAY("GRAY"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the five schema names in the same order as the constants, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ZIMTagType",
      values = listOf(
        "ERROR",
        "INFO",
        "SUCCESS",
        "WARNING",
        "GRAY"
      )
    )

    /**
     * Performs a linear scan of values(), and "Error" returns UNKNOWN__ because case matters.
     */
    fun safeValueOf(rawValue: String): ZIMTagType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
