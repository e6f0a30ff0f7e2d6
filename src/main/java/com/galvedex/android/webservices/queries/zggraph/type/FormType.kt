/*
 * Maps the GraphQL enum FormType to Kotlin constants whose rawValue equals the server spelling.
 * The companion's type describes the enum to Apollo, and safeValueOf converts raw strings back
 * into constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FormType(val rawValue: String) {
  AGENT_DIRECTORY("AGENT_DIRECTORY"),
  FORECLOSURE_SPECIALIST("FORECLOSURE_SPECIALIST"),
  INSTANT("INSTANT"),
  INSTANT_BOOK("INSTANT_BOOK"),
  MY_AGENT("MY_AGENT"),
  NO_BOX("NO_BOX"),
  OPAQUE("OPAQUE"),
  OWNER_CONTACT("OWNER_CONTACT"),
  RENTAL("RENTAL"),
  SELLER_AGENT("SELLER_AGENT"),
  STANDARD("STANDARD"),
  TRAFFIC_OPTIMIZED("TRAFFIC_OPTIMIZED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which exists only as the client-side fallback
     * returned by safeValueOf.
     */
    val type: EnumType = EnumType(
      name = "FormType",
      values = listOf("AGENT_DIRECTORY", "FORECLOSURE_SPECIALIST", "INSTANT", "INSTANT_BOOK", "MY_AGENT", "NO_BOX", "OPAQUE", "OWNER_CONTACT", "RENTAL", "SELLER_AGENT", "STANDARD", "TRAFFIC_OPTIMIZED")
    )

    fun safeValueOf(rawValue: String): FormType {
      // Linear scan over all 13 constants with exact, case-sensitive matching, so "INSTANT" yields
      // INSTANT but "instant" yields UNKNOWN__.
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      return UNKNOWN__
    }
  }
}
