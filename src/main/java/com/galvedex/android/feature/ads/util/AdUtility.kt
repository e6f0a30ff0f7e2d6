package com.galvedex.android.feature.ads.util

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.feature.ads.AdManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog

/**
 * Builds ad unit paths and fills in the ad params that every request carries.
 */
object AdUtility {

    /**
     * The ad unit path: [baseAdUnitId], the page type of [adArea], the content field of [filter]
     * and [adPlacement], e.g. "X/Search_Results_1/Rent_General/P".
     */
    @JvmStatic
    fun createAdUnit(
        baseAdUnitId: String,
        adPlacement: String,
        adArea: AdManager.AdArea,
        filter: HomeSearchFilter
    ): String = "$baseAdUnitId/${adArea.pageType}/${getContentField(filter)}/$adPlacement"

    /** The content segment from the mix of sale statuses; any other mix stays "Buy_General". */
    private fun getContentField(filter: HomeSearchFilter): String {
        val rentals = filter.isIncludeRentals
        val forSale = filter.isIncludeForSale
        val preMarket = filter.isIncludeAnyPreMarket
        val sold = filter.isIncludeRecentlySold
        return when {
            rentals && !forSale && !preMarket && !sold -> "Rent_General"
            !rentals && !forSale && !preMarket && sold -> "Buy_Sold"
            !rentals && forSale && !preMarket && !sold -> {
                // Only a single picked listing type names its own segment.
                val picked = HomeInfo.ListingType.values()
                    .filter { it != HomeInfo.ListingType.OTHER && filter.listingTypeFilter.getListingType(it) }
                when (picked.singleOrNull()) {
                    HomeInfo.ListingType.FSBA -> "Buy_Agent"
                    HomeInfo.ListingType.FSBO -> "Buy_Owner"
                    HomeInfo.ListingType.NEW_CONSTRUCTION -> "Buy_New_Home"
                    HomeInfo.ListingType.COMING_SOON -> "Buy_ComingSoon"
                    HomeInfo.ListingType.FORECLOSURE -> "Buy_Foreclosure"
                    else -> "Buy_General"
                }
            }
            else -> "Buy_General"
        }
    }

    /**
     * Adds the params every request carries to [adParams]: the page impression sequence, stage
     * mode for debug builds, premier agents, agent nav ads and the app version. Does nothing for
     * an empty map.
     */
    @JvmStatic
    fun setupLocalAdParams(
        adParams: MutableMap<String, String>,
        isEverestMap: Boolean,
        pageImpressionSequence: Int,
        isEverestAgentNavAds: Boolean,
        isNativeAgentNavAds: Boolean,
        isDebuggable: Boolean,
        loginManager: LoginManagerInterface,
        versionName: String?
    ) {
        if (adParams.isEmpty()) {
            ZLog.warn("Ad params cannot be null or empty.")
            return
        }
        adParams["pis"] = pageImpressionSequence.toString()
        if (isDebuggable) {
            // this is to turn on stage mode when debug is set
            adParams["env"] = "stage"
        }
        if (loginManager.isProfessional() && loginManager.getProfessionalUserInfo()?.isPremierAgent() == true) {
            adParams["premieragent"] = "yes"
        }
        if ((isEverestMap && isEverestAgentNavAds) || (!isEverestMap && isNativeAgentNavAds)) {
            ZLog.debug("Adding everest agent nav ad isEverest : $isEverestMap")
            adParams["agentnavads"] = "yes"
        }
        if (!versionName.isNullOrEmpty()) {
            adParams["appv"] = versionName
        }
    }
}
