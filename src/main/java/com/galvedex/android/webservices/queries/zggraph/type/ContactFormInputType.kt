package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Indicates what sort of otherwise opaque string is expected in the input.
 */
enum class ContactFormInputType(
  val rawValue: String
) {
  EMAIL("EMAIL"),
  MESSAGE("MESSAGE"),
  NAME("NAME"),
  PHONE_NUMBER("PHONE_NUMBER"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the four real kinds; UNKNOWN__ is local only.
     */
    val type: EnumType = EnumType("ContactFormInputType", listOf("EMAIL", "MESSAGE", "NAME", "PHONE_NUMBER"))

    /**
     * Case-sensitive match, so "email" does not map to EMAIL; an unmatched string yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactFormInputType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
