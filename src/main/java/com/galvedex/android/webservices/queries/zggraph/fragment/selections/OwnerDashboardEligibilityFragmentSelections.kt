/*
 * Lists the fields one fragment reads about a listing. These cover the signed-in user's claim,
 * ownership and verification flags, the listing's source, status and type, and the numeric ids
 * ssid and zpid. The fragment also reads three nested objects. The three private sub-selection
 * lists are built first, and __root then hangs each one under its parent field with selections().
 * Every other entry is a leaf scalar or enum. No entry uses notNull, so any field may be absent
 * from a response and must be handled as null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype
import com.galvedex.android.webservices.queries.zggraph.type.UrlObjectType

public object OwnerDashboardEligibilityFragmentSelections {
  /**
   * This list holds only mustDisplayAuctionStatusAsSold, which is read under listingMetadata in
   * __root.
   */
  private val listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustDisplayAuctionStatusAsSold",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * It has the same nine ListingSubtype flags as ListingSubTypeFragmentSelections, but in
   * alphabetical order. The two lists are separate values, so editing one leaves the other
   * unchanged.
   */
  private val listingSubType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_bankOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_comingSoon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_forAuction",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_foreclosure",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_FSBA",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_newHome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_openHouse",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_pending",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * For zipcodeSearchUrl, only the path string of the UrlObjectType object is read.
   */
  private val zipcodeSearchUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The three private lists above must stay before this property, because Kotlin runs object
   * initializers in textual order and a later list would still be null here. Only listingMetadata,
   * listing_sub_type and zipcodeSearchUrl carry sub-selections. rentalMarketingTreatments is
   * GraphQLString.type.list(), a nullable list of nullable strings, so a null list and a list like
   * ["a", null] are both valid values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isConfirmedClaimedByCurrentSignedInUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isCurrentSignedInAgentResponsible",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isCurrentSignedInUserVerifiedOwner",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isListingClaimedByCurrentSignedInUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isNonOwnerOccupied",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isVerifiedClaimedByCurrentSignedInUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "contingentListingType",
      type = ContingentListingType.type
    ).build(),
    CompiledField.Builder(
      name = "listingDataSource",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata.type
    )
    .selections(listingMetadata)
    .build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype.type
    )
    .selections(listingSubType)
    .build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "ssid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "zipcodeSearchUrl",
      type = UrlObjectType.type
    )
    .selections(zipcodeSearchUrl)
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalMarketingTreatments",
      type = GraphQLString.type.list()
    ).build()
  )
}
