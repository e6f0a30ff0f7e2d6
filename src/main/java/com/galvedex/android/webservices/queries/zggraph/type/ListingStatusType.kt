/*
 * Mirrors the schema's ListingStatusType enum, keeping each constant's exact wire string in
 * rawValue and adding UNKNOWN__ for strings the client cannot map.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ListingStatusType(
  val rawValue: String,
) {
  AUCTION("AUCTION"),
  COMINGSOON("COMINGSOON"),
  FORECLOSED("FORECLOSED"),
  FORECLOSURE("FORECLOSURE"),
  FOR_RENT("FOR_RENT"),
  FOR_SALE("FOR_SALE"),
  FSBA("FSBA"),
  FSBO("FSBO"),
  NEWCONSTRUCTION("NEWCONSTRUCTION"),
  NEWCONSTRUCTION_LOT("NEWCONSTRUCTION_LOT"),
  PREFORECLOSURE("PREFORECLOSURE"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  SOLD("SOLD"),
  ZESTIMATE("ZESTIMATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds only the fourteen schema values; UNKNOWN__ is not among them, so the server never
     * defines it.
     */
    val type: EnumType = EnumType(
      name = "ListingStatusType",
      values = listOf(
        "AUCTION",
        "COMINGSOON",
        "FORECLOSED",
        "FORECLOSURE",
        "FOR_RENT",
        "FOR_SALE",
        "FSBA",
        "FSBO",
        "NEWCONSTRUCTION",
        "NEWCONSTRUCTION_LOT",
        "PREFORECLOSURE",
        "RECENTLY_SOLD",
        "SOLD",
        "ZESTIMATE"
      )
    )

    /**
     * Scans values() linearly on each call and compares exactly, so "for_sale" in lowercase comes
     * back as UNKNOWN__, not FOR_SALE.
     */
    fun safeValueOf(rawValue: String): ListingStatusType = ListingStatusType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
