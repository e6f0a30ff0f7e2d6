/*
 * Opens the offers destination from the more menu. When the remote-config dashboard flag is on, it
 * starts OfferDashboardActivity. Otherwise it builds a web URL, records an analytics event and
 * opens the URL in WebViewActivity, so the event is logged only on the web path.
 */
package com.galvedex.android.zo.moremenu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.webservices.ZillowWebServiceClient

class MoreMenuViewModel(private val activity: Activity) {
    fun launchZillowOffersLandingPage() {
        if (RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_OFFERS_MORE_MENU_DASHBOARD_ENABLED)) {
            val intent = Intent(activity, OfferDashboardActivity::class.java)
            activity.startActivity(intent)
        } else {
            // The web host domain is set as the encoded path, then the "offers" segment and the
            // query parameter t=android-moremenu follow it.
            val uriBuilder = Uri.Builder()
            val url = uriBuilder.encodedPath(ZillowWebServiceClient.getInstance()
                    .webHostDomain).appendEncodedPath("offers").appendQueryParameter("t", "android-moremenu")

            ZillowBaseApplication.getInstance().analytics.trackEvent("Tab bar", "More", "Zillow Offers")
            WebViewActivity.launch(activity, url.build().toString())
        }

    }
}
