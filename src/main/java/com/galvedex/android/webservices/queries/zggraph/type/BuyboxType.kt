/*
 * Maps the strings "INBB" and "OOBB" to BuyboxType constants and maps anything else to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyboxType(val rawValue: String) {
  INBB("INBB"),
  OOBB("OOBB"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType("BuyboxType", listOf("INBB", "OOBB"))

    /**
     * Because the match is case-sensitive, "inbb" returns UNKNOWN__ rather than INBB.
     */
    fun safeValueOf(rawValue: String): BuyboxType = BuyboxType.values().find {
        it.rawValue == rawValue
    } ?: BuyboxType.UNKNOWN__
  }

}
