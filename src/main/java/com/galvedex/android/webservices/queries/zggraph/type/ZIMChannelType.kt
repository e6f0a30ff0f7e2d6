/*
 * Converts channel type strings into constants, and any string not listed falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZIMChannelType(val rawValue: String) {
  GLOBAL("GLOBAL"),
  INBOX("INBOX"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ZIMChannelType",
      values = listOf(
        "GLOBAL",
        "INBOX"
      )
    )

    /**
     * Unlike valueOf, an unmatched string such as "DIRECT" returns UNKNOWN__ and throws nothing.
     */
    fun safeValueOf(rawValue: String): ZIMChannelType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
