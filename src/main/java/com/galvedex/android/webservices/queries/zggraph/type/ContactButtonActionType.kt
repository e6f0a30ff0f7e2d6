package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ContactButtonActionType(
  val rawValue: String
) {
  /**
   * These raw values are camel case and must match the server text exactly.
   */
  DialPhoneNumber("DialPhoneNumber"),
  LaunchContactForm("LaunchContactForm"),
  LaunchExternalUrl("LaunchExternalUrl"),
  LaunchTourForm("LaunchTourForm"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType("ContactButtonActionType", listOf("DialPhoneNumber", "LaunchContactForm", "LaunchExternalUrl", "LaunchTourForm"))

    /**
     * Never throws: a raw value this enum does not list decodes to UNKNOWN__, which callers must
     * handle.
     */
    fun safeValueOf(rawValue: String): ContactButtonActionType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
