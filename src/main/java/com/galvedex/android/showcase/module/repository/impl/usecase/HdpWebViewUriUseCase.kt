/*
 * Builds the URL string that a home-details web view loads for one home. If the home has a details
 * path, the URL is that path joined to a host. Otherwise it is a rendered mobile page keyed by
 * zpid. Two fixed view parameters are then added, plus a contact config flag when the home is for
 * sale.
 */
package com.galvedex.android.showcase.module.repository.impl.usecase

import android.app.Application
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale

/**
 * Builds the HDP web view URL for a home.
 */
class HdpWebViewUriUseCase(
    private val application: Application,
    private val webHost: WebHost
) {
    fun constructUri(
        homeMapItem: HomeMapItem,
        webHost: String?,
        streetView: Boolean?,
        zRectApiVer: Int?
    ): String {
        // A null argument falls back to an API version of 31 and to the injected host's uri. The
        // webHost parameter shadows the field, so the field is reached through this.
        val apiVer = zRectApiVer ?: 31
        val webhost = webHost ?: this.webHost.uri

        // The branch depends only on whether homeDetailsUri is null. The fallback also checks
        // whether a directions intent can be built, which sets the gmaps value.
        var hdpUri = if (homeMapItem.home.homeDetailsUri != null) {
            "$webhost${homeMapItem.home.homeDetailsUri}"
        } else {
            // No details URI known, fall back to the rendered mobile HDP page
            val isGoogleMapsAvailable = GoogleAppsUtil.getDirectionsIntent(homeMapItem, application) != null
            // Uses the root locale, so the zpid digits are always plain ASCII.
            String.format(
                Locale.ROOT,
                "%s/mobile/homedetail/MobileHdpRendered.htm?zprop=%d&p=android&apiver=%s&skinver=8&gmaps=%s&streetview=%s&renterProfileVersion=%s&fromApp=true&setContactConfigVersion=%s",
                webhost,
                homeMapItem.home.zpid,
                apiVer,
                isGoogleMapsAvailable,
                streetView,
                "mobile_apps_v1",
                "1"
            )
        }
        // Both parameters are appended whichever branch built the base string.
        hdpUri += "&nativeComponent=summary"
        hdpUri += "&hdpType=mediaStream"

        // Both saleStatusForHDP and saleStatus must be FOR_SALE; one match alone adds nothing.
        if (homeMapItem.home.saleStatusForHDP == SaleStatus.FOR_SALE && homeMapItem.home.saleStatus == SaleStatus.FOR_SALE) {
            hdpUri += "&setContactConfigVersion=1"
        }
        return hdpUri
    }

    private companion object
}
