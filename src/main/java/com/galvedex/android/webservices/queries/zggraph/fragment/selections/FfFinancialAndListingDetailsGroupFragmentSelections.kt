/*
 * Compiled selection tree for a financial and listing-details fragment. Unlike the other group
 * fragments alongside it, it selects fields directly on the parent object as well as inside
 * resoFacts. The root holds four scalars (country, currency, price, listPriceLow) and two objects:
 * attributionInfo with one child, and resoFacts with 29 children. Nested objects get their fields
 * only through selections(...). Every scalar and list is nullable because nothing is wrapped in
 * notNull(), and no field has arguments or an alias, so response keys equal field names.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

/**
 * Kotlin builds each property of this object once, on first access to the object, and shares it
 * from then on; nothing here changes after that.
 */
object FfFinancialAndListingDetailsGroupFragmentSelections {
  /**
   * Single-field selection for attributionInfo. It is declared above __root because object
   * properties initialise in source order, and __root attaches it with selections().
   */
  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingAgreement",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Money-like values are split by type. pricePerSquareFoot, taxAssessedValue, taxAnnualAmount and
   * totalActualRent are GraphQLInt, while every compensation amount and its Type partner is
   * GraphQLString, so any arithmetic on compensation needs parsing first. Dates are split the same
   * way: onMarketDate and availabilityDate use DateTime, but offerReviewDate is a plain string.
   * The YN and has-prefixed fields are booleans, and the multi-valued facts are string lists.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pricePerSquareFoot",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "taxAssessedValue",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "taxAnnualAmount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "buyerAgencyCompensation",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "buyerAgencyCompensationType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subAgencyCompensation",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subAgencyCompensationType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "transactionBrokerCompensation",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "transactionBrokerCompensationType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "compensationBasedOn",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "offerReviewDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "onMarketDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "availabilityDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "listingTerms",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "inclusions",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "exclusions",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "ownership",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ownershipType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "leaseTerm",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "totalActualRent",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "tenantPays",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "incomeIncludes",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "cropsIncludedYN",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "irrigationWaterRightsYN",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "irrigationWaterRightsAcres",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasElectricOnProperty",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "roadSurfaceType",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "bodyType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * price and listPriceLow are GraphQL Int, a signed 32-bit value, so the largest amount they can
   * hold is 2,147,483,647; a figure such as 3,000,000,000 cannot be carried in either field.
   * country and currency sit beside price at this level rather than inside resoFacts.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "listPriceLow",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(__attributionInfo)
    .build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
