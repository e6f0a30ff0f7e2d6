/*
 * Turns messaging status strings into constants, and safeValueOf maps any name missing from the
 * schema list to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZIMMessagingStatus(val rawValue: String) {
  ELIGIBLE("ELIGIBLE"),
  FORCE_UPGRADE("FORCE_UPGRADE"),
  NOT_ELIGIBLE("NOT_ELIGIBLE"),
  SUGGEST_UPGRADE("SUGGEST_UPGRADE"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The four names mirror the constants above except UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ZIMMessagingStatus",
      values = listOf(
        "ELIGIBLE",
        "FORCE_UPGRADE",
        "NOT_ELIGIBLE",
        "SUGGEST_UPGRADE"
      )
    )

    /**
     * An exact rawValue match is required, and "UNKNOWN__" itself also resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZIMMessagingStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
