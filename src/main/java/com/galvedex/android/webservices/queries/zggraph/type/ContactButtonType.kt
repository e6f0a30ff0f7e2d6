package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ContactButtonType(
  val rawValue: String
) {
  CALL("CALL"),
  MESSAGE("MESSAGE"),
  OTHER("OTHER"),
  TOUR("TOUR"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContactButtonType", listOf("CALL", "MESSAGE", "OTHER", "TOUR"))

    /**
     * Linear scan over values(); a miss returns UNKNOWN__, so "when" branches need a case for it.
     */
    fun safeValueOf(rawValue: String): ContactButtonType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
