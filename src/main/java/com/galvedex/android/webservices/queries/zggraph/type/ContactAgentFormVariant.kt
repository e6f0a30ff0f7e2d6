/*
 * Maps contact-form variant strings to enum constants, falling back to UNKNOWN__ so an unlisted
 * value never throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ContactAgentFormVariant(
  val rawValue: String
) {
  AGENT_DIRECTORY("AGENT_DIRECTORY"),
  FORECLOSURE_SPECIALIST("FORECLOSURE_SPECIALIST"),
  MY_AGENT("MY_AGENT"),
  NO_BOX("NO_BOX"),
  OPAQUE("OPAQUE"),
  OWNER_CONTACT("OWNER_CONTACT"),
  RENTAL("RENTAL"),
  SELLER_AGENT("SELLER_AGENT"),
  TRAFFIC_OPTIMIZED("TRAFFIC_OPTIMIZED"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name list leaves out UNKNOWN__, so it holds only the nine schema values.
     */
    val type: EnumType = EnumType("ContactAgentFormVariant", listOf("AGENT_DIRECTORY", "FORECLOSURE_SPECIALIST", "MY_AGENT", "NO_BOX", "OPAQUE", "OWNER_CONTACT", "RENTAL", "SELLER_AGENT", "TRAFFIC_OPTIMIZED"))

    /**
     * Case-sensitive scan: "RENTAL" gives RENTAL, while "rental" or any new value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactAgentFormVariant = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
