/*
 * Holds the typed Apollo result for a listing's attribution data, with nested classes for MLS
 * attribution, agent entries, disclaimer metadata, RESO facts and sub-type; apart from __typename
 * and listedByFragment, every field may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class HdpListingAttributionFragment(
    val __typename: String,
    val timeZone: String?,
    val attributionInfo: AttributionInfo?,
    val pals: List<Pal>?,
    val listingMetadata: ListingMetadata?,
    val resoFacts: ResoFacts?,
    val listing_sub_type: Listing_sub_type?,
    val listedByFragment: ListedByFragment
) : Executable.Data {
    /**
     * The dates are kept as raw strings, so any parsing is left to the consumer.
     */
    @StabilityInferred(parameters = 1)
    data class AttributionInfo(
    val attributionTitle: String?,
    val mlsId: String?,
    val mlsName: String?,
    val mlsDisclaimer: String?,
    val providerLogo: String?,
    val lastChecked: String?,
    val lastUpdated: String?
    )

    @StabilityInferred(parameters = 1)
    data class Pal(
    val palsId: String?,
    val name: String?
    )

    /**
     * Because the flag is a nullable Boolean, a missing value stays distinct from false.
     */
    @StabilityInferred(parameters = 1)
    data class ListingMetadata(
    val mustDisplayDisclaimerBelowAttribution: Boolean?
    )

    @StabilityInferred(parameters = 1)
    data class ResoFacts(
    val listAOR: String?,
    val offerReviewDate: String?
    )

    /**
     * A null is_FSBO means the value is unknown, not that the listing isn't FSBO.
     */
    @StabilityInferred(parameters = 1)
    data class Listing_sub_type(
    val is_FSBO: Boolean?
    )
}
