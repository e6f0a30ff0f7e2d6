package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * What sort of platform is this contact form intended to be used with?
 */
enum class ContactFormPlatform(
  val rawValue: String
) {
  /**
   * Each raw value must equal the server string exactly.
   */
  ANDROID_APP("ANDROID_APP"),
  DESKTOP_WEB("DESKTOP_WEB"),
  IOS_APP("IOS_APP"),
  MOBILE_WEB("MOBILE_WEB"),
  TABLET_WEB("TABLET_WEB"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType("ContactFormPlatform", listOf("ANDROID_APP", "DESKTOP_WEB", "IOS_APP", "MOBILE_WEB", "TABLET_WEB"))

    /**
     * An unlisted platform string becomes UNKNOWN__ instead of an exception, so parsing a response
     * never fails on this field.
     */
    fun safeValueOf(rawValue: String): ContactFormPlatform = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
