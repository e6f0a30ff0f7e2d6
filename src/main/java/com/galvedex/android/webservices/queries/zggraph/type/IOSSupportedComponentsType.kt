/*
 * Maps the GraphQL enum IOSSupportedComponentsType to Kotlin constants whose names equal their
 * wire strings, with UNKNOWN__ for anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class IOSSupportedComponentsType(val rawValue: String) {
  IOSResourceCard("IOSResourceCard"),
  IOSUpsellArrowCTACard("IOSUpsellArrowCTACard"),
  IOSUpsellCardWrapper("IOSUpsellCardWrapper"),
  /**
   * Fallback for raw values that are not known to this client
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Private, so this EnumType descriptor can be reached only inside the companion.
     */
    private val type: EnumType = EnumType(
      name = "IOSSupportedComponentsType",
      values = listOf(
        "IOSResourceCard",
        "IOSUpsellArrowCTACard",
        "IOSUpsellCardWrapper"
      )
    )

    /**
     * Returns UNKNOWN__ for any string other than the three exact names.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun safeValueOf(rawValue: String): IOSSupportedComponentsType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
