package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Indicator for messaging response code
 */
enum class ZIMResponseType(val rawValue: String) {
  SUCCESS("SUCCESS"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only SUCCESS is listed, so every other response string decodes to UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ZIMResponseType",
      values = listOf(
        "SUCCESS"
      )
    )

    /**
     * Case-sensitive; "success" yields UNKNOWN__, not SUCCESS.
     */
    fun safeValueOf(rawValue: String): ZIMResponseType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
