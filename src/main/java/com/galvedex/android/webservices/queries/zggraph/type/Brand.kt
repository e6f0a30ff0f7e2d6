/*
 * Converts lowercase brand strings into Brand constants and maps any unmatched string to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class Brand(val rawValue: String) {
  streeteasy("streeteasy"),
  trulia("trulia"),
  zillow("zillow"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType("Brand", listOf("streeteasy", "trulia", "zillow"))

    /**
     * Matching is exact and case-sensitive, so an uppercase spelling of a listed brand returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Brand = Brand.values().find {
        it.rawValue == rawValue
    } ?: Brand.UNKNOWN__
  }

}
