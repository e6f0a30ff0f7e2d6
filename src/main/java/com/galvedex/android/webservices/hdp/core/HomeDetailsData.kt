package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.data.HomeMetrics
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.contactform.ContactFormRenderData

/**
 * The home details the home-details screen shows, mapped from a [HomeDetailsResults] response.
 * Every field is optional: a part the response lacks stays null.
 */
data class HomeDetailsData(
    val description: String? = null,
    val hdpChip: HdpChip? = null,
    val propertyImageURLList: List<ImageURL>? = null,
    val streetViewImageUrl: String? = null,
    val virtualTourURL: String? = null,
    val virtualTourIsLms: Boolean? = null,
    val approvedThirdPartyTourUrl: String? = null,
    val floorPlanPreviewUrl: String? = null,
    val floorPlanWebviewUrl: String? = null,
    val imxData: IMXData? = null,
    val homeResoFacts: HomeResoFacts? = null,
    val homeMetrics: HomeMetrics? = null,
    val homeInsights: List<HomeInsights>? = null,
    val homeValueChartData: List<HomeValueDataSeries>? = null,
    val listingSubType: ListingSubType? = null,
    val listingDataSource: String? = null,
    val livingAreaValue: Float? = null,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,
    val monthlyHoaFee: Int? = null,
    val zestimate: Int? = null,
    val zestimateLowPercent: String? = null,
    val zestimateHighPercent: String? = null,
    val zestimateMinus30: String? = null,
    val isStandingOfferEligible: Boolean? = null,
    val isHousingConnector: Boolean? = null,
    val affordabilityEstimate: AffordabilityEstimate? = null,
    val contactFormRenderData: ContactFormRenderData? = null,
    val viewer: HomeDetailsViewer? = null,
)
