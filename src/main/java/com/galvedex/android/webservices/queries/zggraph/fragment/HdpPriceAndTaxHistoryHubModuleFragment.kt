/*
 * Holds a parcel's price and tax history as Apollo Executable.Data, with price events and tax
 * records kept as nested types; every field is nullable, so any value may be absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

data class HdpPriceAndTaxHistoryHubModuleFragment(
  val currency: CurrencyType?,
  val countyFIPS: String?,
  val parcelId: String?,
  val priceHistory: List<PriceHistory>?,
  val taxHistory: List<TaxHistory>?
) : Executable.Data {

  /**
   * One entry of priceHistory, which may carry an AttributeSource.
   */
  data class PriceHistory(
    val date: String?,
    val event: String?,
    val price: Double?,
    val priceChangeRate: Double?,
    val pricePerSquareFoot: Double?,
    val source: String?,
    val attributeSource: AttributeSource?
  )

  data class AttributeSource(
    val infoString1: String?,
    val infoString2: String?,
    val infoString3: String?
  )

  /**
   * The time field is typed Any?, so callers must check its runtime type before using it.
   */
  data class TaxHistory(
    val time: Any?,
    val taxPaid: Double?,
    val taxIncreaseRate: Double?,
    val value: Double?,
    val valueIncreaseRate: Double?
  )
}
