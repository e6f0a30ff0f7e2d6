/*
 * Holds one result record as immutable values: the outer data class implements Apollo's
 * Executable.Data and carries flags, identifiers and enum statuses, while three nested data
 * classes hold grouped sub-objects. Every property is nullable, so callers must handle null for
 * any field, including each element of rentalMarketingTreatments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

/**
 * Equality, hashing and copy compare all sixteen constructor properties, so two instances with
 * equal values, nested objects included, are equal.
 */
@StabilityInferred(parameters = 0)
data class OwnerDashboardEligibilityFragment(
    val isConfirmedClaimedByCurrentSignedInUser: Boolean?,
    val isCurrentSignedInAgentResponsible: Boolean?,
    val isCurrentSignedInUserVerifiedOwner: Boolean?,
    val isListingClaimedByCurrentSignedInUser: Boolean?,
    val isNonOwnerOccupied: Boolean?,
    val isVerifiedClaimedByCurrentSignedInUser: Boolean?,
    val contingentListingType: ContingentListingType?,
    val listingDataSource: String?,
    val listingMetadata: ListingMetadata?,
    val listing_sub_type: Listing_sub_type?,
    val homeStatus: HomeStatus?,
    val ssid: Int?,
    val zipcodeSearchUrl: ZipcodeSearchUrl?,
    val zpid: Int?,
    val providerListingID: String?,
    val rentalMarketingTreatments: List<String?>?
) : Executable.Data {
  /**
   * A null object and a null flag inside it are separate cases.
   */
  @StabilityInferred(parameters = 1)
  data class ListingMetadata(
    val mustDisplayAuctionStatusAsSold: Boolean?
  )

  @StabilityInferred(parameters = 1)
  data class ZipcodeSearchUrl(
    val path: String?
  )

  /**
   * Nine independent nullable flags; nothing here stops several being true together or all being
   * null.
   */
  @StabilityInferred(parameters = 1)
  data class Listing_sub_type(
    val is_bankOwned: Boolean?,
    val is_comingSoon: Boolean?,
    val is_forAuction: Boolean?,
    val is_foreclosure: Boolean?,
    val is_FSBA: Boolean?,
    val is_FSBO: Boolean?,
    val is_newHome: Boolean?,
    val is_openHouse: Boolean?,
    val is_pending: Boolean?
  )
}
