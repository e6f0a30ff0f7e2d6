/*
 * Maps lowercase delivery channel strings to enum entries, falling back to UNKNOWN__ for anything
 * that matches no entry.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class DeliveryChannel(val rawValue: String) {
  app("app"),
  email("email"),
  link("link"),
  onsite("onsite"),
  sms("sms"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Private, so this EnumType can be read only from inside the enum's own code.
     */
    private val type: EnumType = EnumType(
      name = "DeliveryChannel",
      values = listOf("app","email","link","onsite","sms")
    )

    fun safeValueOf(rawValue: String): DeliveryChannel {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
