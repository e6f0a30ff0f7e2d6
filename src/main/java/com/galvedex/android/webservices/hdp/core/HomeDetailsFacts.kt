/*
 * Models a home-details facts payload that Moshi reads through a generated adapter, with several
 * JSON keys mapped onto differently named properties. Nearly every property is nullable, and many
 * have defaults, so a sparse payload still builds an object. Some properties are var, so they can
 * be changed after parsing. The companion object lists key paths that reach into the enclosing
 * property response.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.re.ui.contactform.ContactFormRenderData

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class HomeDetailsFacts(
    val description: String?,
    val rentalApplicationsAcceptedType: String?,

    val providerListingID: String?,
    val whatILove: String?,

    @Json(name = "showDescriptionDisclaimer")
    val showDisclaimer: Boolean?,

    @Json(name = "postingUrl")
    val payPerClickLink: String?,

    val moveInReady: Boolean?,
    @Json(name = "formattedChip")
    val hdpChip: HdpChip,
    val virtualTourUrl: String?,
    val imageLink: String?,
    val timeZone: String?,
    val streetViewImageUrl: String?,
    val isIncomeRestricted: Boolean?,
    val unassistedShowing: UnassitedShowing?,
    @Json(name = "photoUrls")
    val smallImage: List<SmallImage>?,
    @Json(name = "photoUrlsHighRes")
    val highResUrl: List<HighResUrl>?,
    val resoFacts: OtherFacts?,
    val scheduleTourUrl: PathUrl?,
    val startOfferUrl: PathUrl?,
    val standingOffer: StandingOffer?,
    val contactAgentUrl: PathUrl?,
    val richMedia: RichMedia?,
    val zoUpsellDisplayInfo: ZillowOfferUpsellTreatment?,
    val zoResaleStartAnOfferEnabled: Boolean?,
    val listingMetadata: ListingMetadata?,
    var isHousingConnector: Boolean?,

    var zestimateLowPercent: String? = null,
    var zestimateHighPercent: String? = null,
    var zestimate: Int? = null,
    var zestimateMinus30: String? = null,
    var livingAreaValue: Float? = null,
    val listingDataSource: String? = null,
    val monthlyHoaFee: Int? = null,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,

    val homeInsights: List<HomeInsights>? = null,
    val timeOnZillow: String? = null,
    val daysOnZillow: Int? = null,
    val favoriteCount: Int? = null,
    val pageViewCount: Int? = null,
    val contactFormRenderData: ContactFormRenderData? = null,
    val affordabilityEstimate: AffordabilityEstimate?,
    @Json(name = "listing_sub_type")
    val listingSubType: ListingSubType? = null,
    val rentalDateAvailable: Long? = null,
    val rentalListingOwnerReputation: RentalListingOwnerReputation? = null,
    val rentalListingOwnerContact: RentalListingOwnerContact? = null,
    val roomForRent: RoomForRent? = null,
    val homeValueChartData: List<HomeValueDataSeries>? = null,
) {
    // Each path is an ordered list of keys, read from the outermost object inward.
    companion object {
        // Key paths into the property response
        val RESPONSE_DATA: List<String> = listOf()

        /**
         * Reaches the same "photoUrls" key that fills smallImage, but nested under "property".
         */
        val RESPONSE_PHOTOS: List<String> = listOf("property", "photoUrls")

        /**
         * Reaches "richMedia" under "property", the same key that fills the richMedia property.
         */
        val RESPONSE_MEDIA: List<String> = listOf("property", "richMedia")
    }
}
