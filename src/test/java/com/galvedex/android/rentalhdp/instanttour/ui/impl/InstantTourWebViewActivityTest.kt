/*
 * Builds a RentalsCtaActionHandler from its concrete collaborators, sends it SCHEDULE_TOUR for a
 * building, and follows the Activity it starts into InstantTourWebViewActivity. front is the only
 * Activity built before the action, and the started intent is read from its shadow. The test then
 * checks the URL the web view loaded and calls the web view's chrome client by hand to check the
 * screen title.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.activity.ForegroundActivityProvider
import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.homesmapscreen.RentalsCtaActionHandler
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A building's "Schedule a tour" opens its instant tour in the instant tour web view, whose title
 * follows the building page's title, or reads "Instant tour" when the page gives none.
 */
@RunWith(RobolectricTestRunner::class)
class InstantTourWebViewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val handler = RentalsCtaActionHandler(
        RentalUrlUtil(), WebViewActivityLauncher(), InstantTourWebViewActivityLauncherImpl(),
        ForegroundActivityProvider(app), WebHost("https://www.galvedex.com"), BuildInfo(app), InstallationIdProvider(app),
    )
    /**
     * This Activity is built when the test class is created, so it already exists when
     * handleCtaAction runs, and the started intent is read from its shadow.
     */
    private val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aBuildingsScheduleATourOpensTheInstantTourWebView() {
        // getNewBuildingMapItem returns a nullable item, and the !! turns a null into an immediate
        // failure.
        val building = BuildingMapItem.getNewBuildingMapItem(
            BuildingInfo(Address("Seattle", 4242L, "WA", "100 Pine St", "98101"), "Pine Lofts", ZGeoPoint(47.61, -122.34), zpid = 2_000_001)
        )!!
        handler.handleCtaAction(building, CtaRecommendationType.SCHEDULE_TOUR)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(front).nextStartedActivity
        assertEquals(InstantTourWebViewActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(InstantTourWebViewActivity::class.java, started).setup().get()
        val webView = findWebView(screen.window.decorView)!!
        val url = shadowOf(webView).lastLoadedUrl
        println("Instant tour page: $url")
        // The zpid 2_000_001 appears in the URL as 2000001; both parts are matched as substrings
        // of the URL, not parsed as query parameters.
        assertTrue(url.contains("zpid=2000001") && url.contains("pageType=BDP"))

        // Robolectric's WebView loads no page, so the title callback is called directly with the
        // values under test.
        val chrome = shadowOf(webView).webChromeClient!!
        chrome.onReceivedTitle(webView, "Pine Lofts tour")
        assertEquals("Pine Lofts tour", screen.title)
        chrome.onReceivedTitle(webView, null)
        assertEquals("Instant tour", screen.title)
    }

    /**
     * A depth-first search that returns the first WebView it meets, or null if the tree has none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
