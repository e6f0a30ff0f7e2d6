package com.galvedex.android.hdp.homedetails.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.data.Insights
import com.galvedex.android.data.OpenHouseInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.hdp.core.IMXData

/**
 * The home part of a [com.galvedex.android.hdp.framework.domain.PropertyDomain]: what is known
 * about the home itself (status, type, facts, tour and details links). Every value is optional,
 * since a part built from a map card knows less than one built from the full details.
 */
data class HomeDomain(
    val zpid: Int? = null,
    val saleStatus: SaleStatus? = null,
    val homeType: HomeInfo.HomeType? = null,
    val listingSubType: HomeInfo.ListingSubType? = null,
    val builtIn: Int? = null,
    val homeDetailUri: String? = null,
    val pricePerSquareFoot: Int? = null,
    val canShowAddress: Boolean = false,
    val isMappable: Boolean = false,
    val hasApprovedThirdPartyVirtualTour: Boolean = false,
    val timeZone: String? = null,
    val openHouseInfo: OpenHouseInfo? = null,
    val formattedAddress: List<String> = emptyList(),
    val taxAssessedValue: String? = null,
    val monthlyHoaFee: Int? = null,
    val lotSize: Double? = null,
    val lotSizeUnits: String? = null,
    val homeResoFacts: HomeResoFacts? = null,
    val homeInsights: Insights? = null,
    val virtualTourUrl: String? = null,
    val virtualTourIsLms: Boolean? = null,
    val imxData: IMXData? = null,
    val approvedThirdPartyTourUrl: String? = null,
    val isStandingOfferEligible: Boolean? = null,
    val tags: List<String>? = null,
    val address: AddressInfo? = null,
    val priceData: FormattedData? = null,
    val priceChangeInfo: PriceChangeInfo? = null,
    val saleStatusText: ResponsiveData? = null,
    val rentZestimate: FormattedData? = null,
    val zestimate: FormattedData? = null,
    val soldOnDate: ResponsiveData? = null,
    val refiEstimate: FormattedData? = null,
    val forSaleInfo: ForSaleInfo? = null,
    val floorPlan: FloorPlan? = null,
    val bedsData: FormattedData? = null,
    val bathsData: FormattedData? = null,
    val sqftData: FormattedData? = null,
) : DomainPart {
    /** The year the home was built, as the details facts name it. */
    val yearBuilt: Int? get() = builtIn

    /** The lot's area, in [lotAreaUnits]. */
    val lotAreaValue: Double? get() = lotSize

    val lotAreaUnits: String? get() = lotSizeUnits

    /** The home's facts in the listing standard's (RESO) terms. */
    val resoFacts: HomeResoFacts? get() = homeResoFacts

    val virtualTourURL: String? get() = virtualTourUrl

    /** The tags the signed-in user gave this home. */
    val userTags: List<String>? get() = tags
}
