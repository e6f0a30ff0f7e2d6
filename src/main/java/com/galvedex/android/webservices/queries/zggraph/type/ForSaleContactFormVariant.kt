/*
 * Maps the GraphQL enum ForSaleContactFormVariant to Kotlin constants: rawValue holds the server
 * spelling, type describes the enum to Apollo, and safeValueOf turns a raw string back into a
 * constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ForSaleContactFormVariant(val rawValue: String) {
  OWNER_CONTACT("OWNER_CONTACT"),
  SELLER_AGENT("SELLER_AGENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ForSaleContactFormVariant",
      values = listOf("OWNER_CONTACT", "SELLER_AGENT")
    )

    fun safeValueOf(rawValue: String): ForSaleContactFormVariant {
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      // Any string matching no rawValue yields UNKNOWN__ instead of throwing as valueOf would.
      return UNKNOWN__
    }
  }
}
