/*
 * Holds the home-details values in one immutable data class. Its constructor fields default to
 * null, or to false for two flags, so a mapper can fill only what it has. The getters in the body
 * read constructor fields under second names and store nothing. They are therefore left out of
 * equals, hashCode, toString, copy and componentN, and copy must set the backing field, as in
 * copy(photos = list) for propertyImageURLList.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.data.HomeAccessData
import com.galvedex.android.data.HomeMetrics
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.Insights
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.data.VirtualOpenHouse
import com.galvedex.android.re.ui.contactform.ContactFormRenderData

/**
 * The home details the home-details screen shows, mapped from a [HomeDetailsResults] response by
 * HomeDetailsApiController. Every field is optional: a part the response lacks stays null.
 * The properties in the class body are the names the screens read for the same values.
 */
data class HomeDetailsData(
    val description: String? = null,
    val floorPlanHeroImageUrl: String? = null,
    val floorPlanViewerUrl: String? = null,
    val hdpChips: HdpChip? = null,
    val homeAccessData: HomeAccessData? = null,
    val imxData: IMXData? = null,
    val offerPageSubmissionEnabled: Boolean = false,
    val offerUpsellTreatmentList: List<OfferUpsellTreatment>? = null,
    val photos: List<ImageURL>? = null,
    val providerListingID: String? = null,
    val rentalApplicationsAcceptedType: Boolean = false,
    val scheduleTourUrl: String? = null,
    val showDisclaimer: Boolean? = null,
    val streetViewImageUrl: String? = null,
    val sqFt: Float? = null,
    val virtualTourUrl: String? = null,
    val virtualTourIsLms: Boolean? = null,
    val hdpVirtualTourUrl: String? = null,
    val whatILove: String? = null,
    val eligibleForMpagOffer: Boolean? = null,
    val isIncomeRestricted: Boolean? = null,
    val contactAgentUrl: String? = null,
    val zoResaleStartAnOfferEnabled: Boolean? = null,
    val startOfferUrl: String? = null,
    val isZOEligible: Boolean? = null,
    val zoExpGroup: String? = null,
    val offerRequestingProperties: List<Int>? = null,
    val standingOfferPrice: Int? = null,
    val zoUpsellLeadTypes: List<String>? = null,
    val zoUpsellActionLinks: List<EntryActionLink>? = null,
    val adsRestricted: Boolean? = null,
    val isMlsHousingConnector: Boolean? = null,
    val zestimatePercentLowerBound: String? = null,
    val zestimatePercentUpperBound: String? = null,
    val zestimate: Int? = null,
    val zestimateMinus30: String? = null,
    val zillowSqFt: Float? = null,
    val listingDataSource: String? = null,
    val overviewFacts: HomeResoFacts? = null,
    val monthlyHoaFee: Int? = null,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,
    val homeInsights: Insights? = null,
    val metrics: HomeMetrics? = null,
    val showingDataSource: HomeDetailsViewer? = null,
    val contactFormRenderData: ContactFormRenderData? = null,
    val pdpAffordabilityCTAData: AffordabilityEstimate? = null,
    val listingSubType: ListingSubType? = null,
    val rentalAvailability: Long? = null,
    val ownerReputation: RentalListingOwnerReputation? = null,
    val ownerInfo: RentalListingOwnerContact? = null,
    val roomForRent: RoomForRent? = null,
    val homeValueChartData: List<HomeValueDataSeries>? = null,
    /** The listing's virtual open house, when it has one. */
    val virtualOpenHouse: VirtualOpenHouse? = null,
) {
    // Reads hdpChips, which holds one HdpChip rather than a list.
    val hdpChip: HdpChip? get() = hdpChips
    val propertyImageURLList: List<ImageURL>? get() = photos
    // Differs from virtualTourUrl only in letter case and returns the same value; it does not read
    // hdpVirtualTourUrl.
    val virtualTourURL: String? get() = virtualTourUrl

    /** The listing's own (third-party) tour link, as opposed to the rich-media tour above. */
    val approvedThirdPartyTourUrl: String? get() = hdpVirtualTourUrl
    val floorPlanPreviewUrl: String? get() = floorPlanHeroImageUrl
    val floorPlanWebviewUrl: String? get() = floorPlanViewerUrl
    val homeResoFacts: HomeResoFacts? get() = overviewFacts
    val homeMetrics: HomeMetrics? get() = metrics
    // Reads the second square-footage field, not sqFt; the two are separate constructor values and
    // may differ.
    val livingAreaValue: Float? get() = zillowSqFt
    // Both percent bounds stay the strings the response carried; nothing here parses or checks
    // them.
    val zestimateLowPercent: String? get() = zestimatePercentLowerBound
    val zestimateHighPercent: String? get() = zestimatePercentUpperBound
    // Reads eligibleForMpagOffer; standingOfferPrice is a separate field and is not consulted.
    val isStandingOfferEligible: Boolean? get() = eligibleForMpagOffer
    val isHousingConnector: Boolean? get() = isMlsHousingConnector
    val affordabilityEstimate: AffordabilityEstimate? get() = pdpAffordabilityCTAData
    // viewer and showingDataSource return the same HomeDetailsViewer instance.
    val viewer: HomeDetailsViewer? get() = showingDataSource
    // The action links and lead types come from two parallel lists, and nothing here ties their
    // sizes together.
    val entryActionLinks: List<EntryActionLink>? get() = zoUpsellActionLinks
    val eligibleLeadTypes: List<String>? get() = zoUpsellLeadTypes
    // Differs from providerListingID only in the case of its last letter.
    val providerListingId: String? get() = providerListingID
    // Non-null because its backing field defaults to false, unlike most aliases here, which pass
    // null through.
    val rentalApplicationsAccepted: Boolean get() = rentalApplicationsAcceptedType
    // Returns the same value as isIncomeRestricted; the getter only renames it.
    val incomeRestricted: Boolean? get() = isIncomeRestricted
}
