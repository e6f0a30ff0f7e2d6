package com.galvedex.android.your.rental

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Opens the Your Rental page of the rentals site, for one rental (its zpid) or, with zpid 0, for
 * all of the user's rentals.
 */
class YourRentalLauncher @Inject constructor(
    private val webHost: WebHost,
    private val yourRentalAnalyticsUseCase: YourRentalAnalyticsUseCase
) {
    /**
     * fromYourHome is true when the Your Home rental card opens the page; that caller tracks the
     * card click itself, so only launches from elsewhere track the page view here.
     */
    fun launchYourRental(activity: FragmentActivity, fromYourHome: Boolean, zpid: Int) {
        val url = RentalUrlUtil().getYourRentalUrl(webHost.uri, zpid) ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ZLog.error("No activity can open Your Rental at $url: ${e.message}")
            return
        }
        if (!fromYourHome) {
            yourRentalAnalyticsUseCase.trackYourRentalPageView()
        }
    }
}
