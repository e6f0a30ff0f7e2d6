/*
 * Mirrors the GraphQL ChannelSetting enum, which has three states, with UNKNOWN__ as the fallback
 * for unmatched strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelSetting(val rawValue: String) {
  CHANNEL_NOT_REGISTERED("CHANNEL_NOT_REGISTERED"),
  OFF("OFF"),
  ON("ON"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ChannelSetting",
      values = listOf(
        "CHANNEL_NOT_REGISTERED",
        "OFF",
        "ON"
      )
    )

    /**
     * Case-sensitive match: "on" returns UNKNOWN__, not ON, and CHANNEL_NOT_REGISTERED is returned
     * only for that exact string.
     */
    fun safeValueOf(rawValue: String): ChannelSetting {
      for (enumValue in ChannelSetting.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
