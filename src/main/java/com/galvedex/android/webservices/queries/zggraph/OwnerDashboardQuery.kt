/*
 * Describes a GraphQL read operation that loads one property, chosen by its zpid. The single zpid
 * variable is written by the variables adapter. The reply is parsed into Data, whose property,
 * when present, carries three fragments: module details, eligibility flags and upsell data.
 * Equality, hashing and toString depend on zpid alone.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.OwnerDashboardQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.OwnerDashboardQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.OwnerDashboardQuerySelections

/**
 * Query fetching property data
 */
public class OwnerDashboardQuery(
  public val zpid: String,
) : Query<OwnerDashboardQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The document declares zpid as ID!, so it must be non-null, and the non-null String type
   * already enforces that on the client side.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OwnerDashboardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = OwnerDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema Query type with the generated root selections, so the compiled field matches
   * the document's single property field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(OwnerDashboardQuerySelections.__root).build()

  /**
   * zpid is the only variable, so two queries are equal exactly when their zpids are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OwnerDashboardQuery) return false

    if (zpid != other.zpid) return false

    return true
  }

  /**
   * Uses the zpid's own String hash, which matches equals comparing only zpid.
   */
  public override fun hashCode(): Int = zpid.hashCode()

  public override fun toString(): String = "OwnerDashboardQuery(zpid=$zpid)"

  /**
   * property is nullable, so callers must handle a null property in a reply.
   */
  public data class Data(
    public val property: Property?,
  ) : Query.Data

  /**
   * All three fragment fields are non-null because each fragment is declared on Property, the type
   * this field returns, so every fragment applies to any returned property whatever its
   * __typename.
   */
  public data class Property(
    public val __typename: String,
    public val ownerDashboardPropertyModuleFragment: OwnerDashboardPropertyModuleFragment,
    public val ownerDashboardEligibilityFragment: OwnerDashboardEligibilityFragment,
    public val misoUpsellDataFragment: MisoUpsellDataFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8ee59616057570af81d91f8e17990976f3dcffefe59b2978992804617e89f0f2"
    public const val OPERATION_NAME: String = "OwnerDashboardQuery"

    /**
     * MisoUpsellDataFragment requests productSuiteExposure with a fixed MISO domain input, so that
     * part of the request never changes with the query's variables.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query OwnerDashboardQuery(\$zpid: ID!) { property(zpid: \$zpid) { __typename ...OwnerDashboardPropertyModuleFragment ...OwnerDashboardEligibilityFragment ...MisoUpsellDataFragment } }  fragment OwnerDashboardPropertyModuleFragment on Property { bathrooms bedrooms homeStatus homeType livingAreaUnitsShort livingAreaValue lotAreaUnits lotAreaValue mediumImageLink price streetAddress zestimate zpid }  fragment OwnerDashboardEligibilityFragment on Property { isConfirmedClaimedByCurrentSignedInUser isCurrentSignedInAgentResponsible isCurrentSignedInUserVerifiedOwner isListingClaimedByCurrentSignedInUser isNonOwnerOccupied isVerifiedClaimedByCurrentSignedInUser contingentListingType listingDataSource listingMetadata { mustDisplayAuctionStatusAsSold } listing_sub_type { is_bankOwned is_comingSoon is_forAuction is_foreclosure is_FSBA is_FSBO is_newHome is_openHouse is_pending } homeStatus ssid zipcodeSearchUrl { path } zpid providerListingID rentalMarketingTreatments }  fragment ProductSuiteExposureFragment on ProductSuiteExposure { productSuite { code productComponents exposureDetails { __typename ... on MisoExposureDetails { offerExists entryLink buyboxType } } } }  fragment MisoUpsellDataFragment on Property { zpid zestimate zipcode streetAddress city state homeStatus productSuiteExposure(input: { domain: MISO } ) { __typename ...ProductSuiteExposureFragment } }"
  }
}
