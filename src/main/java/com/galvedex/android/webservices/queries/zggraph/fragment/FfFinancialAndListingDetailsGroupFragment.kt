/*
 * Holds one GraphQL fragment result for a listing as immutable values: country, currency, price,
 * low list price, plus nested attribution and facts groups. Executable.Data marks it as Apollo
 * response data, and every field is nullable, so readers must handle absent values at each level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

/**
 * Price and listPriceLow are plain Int values with no currency applied; pair them with the
 * currency field when displaying.
 */
@StabilityInferred(parameters = 0)
data class FfFinancialAndListingDetailsGroupFragment(
  val country: CountryCode?,
  val currency: CurrencyType?,
  val price: Int?,
  val listPriceLow: Int?,
  val attributionInfo: AttributionInfo?,
  val resoFacts: ResoFacts?,
) : Executable.Data {
  /**
   * Equality compares only listingAgreement, so two instances with null agreements are equal.
   */
  @StabilityInferred(parameters = 1)
  data class AttributionInfo(
    val listingAgreement: String?,
  )

  /**
   * onMarketDate and availabilityDate are typed Any?, so callers must check their runtime type
   * before use; null and empty lists such as inclusions are distinct cases.
   */
  @StabilityInferred(parameters = 0)
  data class ResoFacts(
    val pricePerSquareFoot: Int?,
    val taxAssessedValue: Int?,
    val taxAnnualAmount: Int?,
    val buyerAgencyCompensation: String?,
    val buyerAgencyCompensationType: String?,
    val subAgencyCompensation: String?,
    val subAgencyCompensationType: String?,
    val transactionBrokerCompensation: String?,
    val transactionBrokerCompensationType: String?,
    val compensationBasedOn: String?,
    val offerReviewDate: String?,
    val onMarketDate: Any?,
    val availabilityDate: Any?,
    val listingTerms: String?,
    val inclusions: List<String>?,
    val exclusions: List<String>?,
    val ownership: String?,
    val ownershipType: String?,
    val leaseTerm: String?,
    val totalActualRent: Int?,
    val tenantPays: List<String>?,
    val incomeIncludes: List<String>?,
    val cropsIncludedYN: Boolean?,
    val irrigationWaterRightsYN: Boolean?,
    val irrigationWaterRightsAcres: Int?,
    val hasElectricOnProperty: Boolean?,
    val roadSurfaceType: List<String>?,
    val bodyType: String?,
    val listingId: String?,
  )
}
