// Stands in for the app's ad manager (feature.ads.AdManager, on Google Mobile Ads' DFP ads, which
// can't be reached here): no ad is ever requested or loaded, and there is no advertising id.
package com.galvedex.android.feature.ads

import android.content.Context
import android.view.View
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.mobile.webservices.Ads

object StandInAdManager : AdManagerInterface {
    override fun updateAdParams(adInfo: Ads.MobileAdInfo, zipCodeCount: Int, mapCenter: ZGeoPoint) = Unit

    override fun getAndroidAdvertisingId(): String? = null

    override fun getAndroidAdvertisingIdInBackground(advertisingIdCallback: AdManagerInterface.AdvertisingIdCallback) {
        advertisingIdCallback.onAdvertisingIdRetrieved(null)
    }

    override fun getPublisherAdView(): View? = null

    override fun setupDFPAd(
        context: Context,
        homeSearchFilter: HomeSearchFilter,
        adManagerListener: AdManagerInterface.AdManagerListener,
        isTab1: Boolean
    ): Boolean = false

    override fun cleanUp() = Unit

    override fun validAdCreated(): Boolean = false

    override fun initMobileAds(context: Context) = Unit

    override fun openDebugMenu(context: Context) = Unit
}
