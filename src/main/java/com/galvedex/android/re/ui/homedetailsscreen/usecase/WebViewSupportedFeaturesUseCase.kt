package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.hdp.framework.domain.HdpVariant

/**
 * The native features (bridge calls) a details page's web view may ask for: a rental's or a
 * building's page can open the renter profile and keep its contact info; other pages none.
 */
class WebViewSupportedFeaturesUseCase {
    fun getSupportedFeatures(variant: HdpVariant): List<String> = when (variant) {
        HdpVariant.ForRentBDP, HdpVariant.ForRentHDP -> listOf("launchRenterProfile", "cacheRenterProfileContactInfo")
        else -> emptyList()
    }
}
