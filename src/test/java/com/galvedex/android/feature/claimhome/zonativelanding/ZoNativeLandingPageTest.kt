/*
 * Exercises the native offers landing page under Robolectric against a local server rule, with
 * claimed homes loaded into the server. openLandingPage signs in, builds the main tabs activity,
 * lets the landing page's own launch helper record its intent, and then builds the landing
 * activity from that intent. Each test then reads the page's views by resource name and inspects,
 * through the activity's shadow, the activity it starts next: the questionnaire URL for an
 * eligible home, or the web landing page when no home qualifies.
 */
package com.galvedex.android.feature.claimhome.zonativelanding

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The offers landing page, opened as its starter opens it (`ZoNativeLandingPageActivity.launch`): it shows the signed-in
 * owner's claimed home that offers can buy, and "Get started" opens that home's seller questionnaire; a home without a
 * Zestimate is not eligible, and the page hands over to the offers web page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZoNativeLandingPageTest.App::class)
class ZoNativeLandingPageTest {

    /**
     * Points the app's host preference at the rule's local port before super.onCreate, so startup
     * already sees it.
     */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * The server runs on the same port that App wrote into preferences, so the app's requests
     * reach it.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Test
    fun theClaimedHomeOffersCanBuyIsShownAndGetStartedOpensItsQuestionnaire() {
        // 1 Pine St is for sale (offers don't buy it); 2 Pine St is off the market.
        server.serve(entry(home(1, 47.601, -122.3)), entry(offMarket(2, 655_000)))
        // Both homes are claimed, but only zpid 2 is off the market with a zestimate; the page has
        // to pick it over zpid 1.
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP", 2 to "OWNERSHIP"))
        val page = openLandingPage()

        // The address text starts empty (text() returns an empty string when the view is missing),
        // so this waits until the eligible home has been filled in.
        awaitOnMainLooper { page.text("zo_eligible_home_address").contains("2 Pine St") }
        // The exact string shows the address view's full text, including the trailing " Edit" it
        // carries.
        assertEquals("2 Pine St, Seattle, WA 98101 Edit", page.text("zo_eligible_home_address"))
        // This shows the page asked the server whether zpid 2 qualifies, not just which homes are
        // claimed.
        assertTrue(server.requests.any { it.path == "/jmp/v1/questionnaire-eligibility-check" && it.form["zpid"] == "2" })
        val cta = page.requireViewById<View>(page.id("zo_landing_cta_button"))
        assertEquals(View.VISIBLE, cta.visibility)

        cta.performClick()
        // Robolectric records started activities instead of running them; nextStartedActivity pops
        // the most recent one, and orEmpty keeps a missing URL from throwing before the assertion.
        val url = shadowOf(page).nextStartedActivity.dataString.orEmpty()
        println("Get started opens $url")
        // Requiring "&" right after zpid=2 checks both the home's id and that further query
        // parameters follow it; the URL doubles as the failure message.
        assertTrue(url, url.startsWith("https://www.galvedex.com/offers/questionnaire?zpid=2&"))
    }

    @Test
    fun aHomeWithoutAZestimateIsNotEligibleAndThePageOpensTheWebLandingPage() {
        // A null zestimate makes zpid 3 ineligible even though it is claimed and off the market.
        server.serve(entry(offMarket(3, null)))
        server.claimedHomes.load(mapOf(3 to "OWNERSHIP"))
        val page = openLandingPage()

        // With no eligible home, the page finishes itself once it has started its replacement.
        awaitOnMainLooper { page.isFinishing }
        val next = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        // The started intent must target WebViewActivity by class name and carry a URL ending in
        // the offers path with its tracking parameter.
        assertTrue(next.dataString.orEmpty().endsWith("/offers?t=android-moremenu"))
    }

    /**
     * Same construction as an owned home: latitude 47.6 + zpid / 1000.0, off market, valued by the
     * given zestimate, which may be null.
     */
    private fun offMarket(zpid: Int, zestimate: Int?) =
        home(zpid, 47.6 + zpid / 1000.0, -122.3).copy(saleStatus = SaleStatus.ZESTIMATE, saleStatusForHDP = SaleStatus.ZESTIMATE, zestimate = zestimate)

    /** Ada signs in; from the app's tabs the landing page is started as its starter starts it. */
    private fun openLandingPage(): ZoNativeLandingPageActivity {
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // The tabs activity is only set up, never made visible; it exists as the context the
        // landing page's launch helper starts from.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        ZoNativeLandingPageActivity.launch(tabs)
        // The intent the helper built is taken back from the shadow, so the test opens the page
        // with exactly the extras the real starter passes.
        val intent = shadowOf(tabs).nextStartedActivity
        // Built from that intent and made visible, then the main looper is idled so the page's
        // first queued work runs before any check.
        return Robolectric.buildActivity(ZoNativeLandingPageActivity::class.java, intent).setup().visible().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Looks ids up by name in the app's package rather than through a library's R class.
     */
    private fun ZoNativeLandingPageActivity.id(name: String) = resources.getIdentifier(name, "id", packageName)

    /**
     * Returns an empty string when the view is absent, so polling checks never throw before the
     * view exists.
     */
    private fun ZoNativeLandingPageActivity.text(name: String): String =
        findViewById<TextView>(id(name))?.text?.toString().orEmpty()
}
