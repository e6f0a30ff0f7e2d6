/*
 * Builds the web view domain for a home. Location, time zone and zpid come from the fragment, and
 * sale status comes from the home map item.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.webview

import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment

class WebViewDomainBuilder {
    fun convertToDomain(
        data: HdpWebViewModuleFragment,
        homeMapItem: HomeMapItem,
        overriddenWebViewUrl: String?
    ): WebViewDomain {
        // A non-null override URL takes precedence over the home's details URI as the web view
        // link.
        return WebViewDomain(
            webViewLink = overriddenWebViewUrl ?: homeMapItem.home.homeDetailsUri,
            data.latitude,
            data.longitude,
            homeMapItem.saleStatusForHDP,
            data.timeZone,
            data.zpid
        )
    }
}
