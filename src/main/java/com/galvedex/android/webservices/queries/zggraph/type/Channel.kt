/*
 * Mirrors the GraphQL Channel enum, with two delivery channels plus UNKNOWN__ for strings the
 * client does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class Channel(val rawValue: String) {
  EMAIL("EMAIL"),
  MOBILE_PUSH_NOTIFICATION("MOBILE_PUSH_NOTIFICATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "Channel",
      values = listOf(
        "EMAIL",
        "MOBILE_PUSH_NOTIFICATION"
      )
    )

    /**
     * Case-sensitive: "EMAIL" returns EMAIL, but "email" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Channel {
      for (enumValue in Channel.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
