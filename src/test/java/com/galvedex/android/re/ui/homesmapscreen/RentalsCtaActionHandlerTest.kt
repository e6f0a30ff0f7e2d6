/*
 * Builds a RentalsCtaActionHandler from the real URL util, web view launcher, foreground provider,
 * web host, build info and installation id provider, but swaps in a launcher for the instant tour
 * that only records URLs. Each test passes a rental map item and a CTA type, then idles the main
 * looper so any posted launch runs. It checks a request-a-tour result as the next activity started
 * from `front`. It checks a schedule-tour result through the recorded URL list.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.activity.ForegroundActivityProvider
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A rental's "Request a tour" opens its contact form in the app's web view over the screen in
 * front; "Schedule a tour" opens the instant tour; a home without a valid zpid opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RentalsCtaActionHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Holds each URL given to the instant tour launcher, in call order; the test expects exactly
     * one entry.
     */
    private val instantTours = mutableListOf<String?>()
    private val handler = RentalsCtaActionHandler(
        RentalUrlUtil(), WebViewActivityLauncher(),
        object : InstantTourWebViewActivityLauncher {
            override fun launch(activity: Activity?, url: String?) { instantTours += url }
        },
        ForegroundActivityProvider(app), WebHost("https://www.galvedex.com"), BuildInfo(app), InstallationIdProvider(app),
    )
    /**
     * Field initializers run in order, so this activity is already created, started and resumed
     * before any test calls the handler, which then starts the form from it.
     */
    private val front = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Wraps a server home with the given zpid as a map item whose sale status is forced to RENTAL;
     * zpid -1 is used as the invalid case.
     */
    private fun rental(zpid: Int) = HomeMapItem.getNewHomeMapItem(home(zpid, 47.6, -122.3, 2_450).copy(saleStatus = SaleStatus.RENTAL))

    @Test
    fun aRentalsCtasOpenItsContactFormAndInstantTour() {
        handler.handleCtaAction(rental(7), CtaRecommendationType.REQUEST_A_TOUR)
        // Idling the main looper runs anything the handler posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val form = shadowOf(front).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, form.component?.className)
        // Expected form URL: the web host, the contact form path, then zpid 7, the app's package
        // name and fixed query flags, in this exact order.
        assertEquals(
            "https://www.galvedex.com/rentals/ui/rcf/RcfUi?zpid=7&appName=${app.packageName}&pageType=HDP&fromApp=true&p=android&hostPageType=sxp",
            form.dataString,
        )
        handler.handleCtaAction(rental(7), CtaRecommendationType.SCHEDULE_TOUR)
        shadowOf(Looper.getMainLooper()).idle()
        println("Instant tour: $instantTours")
        // single() fails if the launcher was called zero times or more than once, so this also
        // proves only one instant tour opened.
        assert(instantTours.single()!!.contains("zpid=7") && instantTours.single()!!.contains("customFormType=instant_tour"))
    }

    @Test
    fun aHomeWithoutAValidZpidOpensNothing() {
        handler.handleCtaAction(rental(-1), CtaRecommendationType.REQUEST_A_TOUR)
        shadowOf(Looper.getMainLooper()).idle()
        // Null means no activity at all was started from `front`, not just a different one.
        assertNull(shadowOf(front).nextStartedActivity)
    }
}
