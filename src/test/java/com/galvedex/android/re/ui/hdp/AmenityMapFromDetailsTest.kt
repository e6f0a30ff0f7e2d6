/*
 * Opens a sold off-market home's page, or a building's page, through the app's home-details
 * launcher against a local StandInServerRule server. It then finds the WebView in the page's view
 * tree and calls launchAmenities() on the object the page registered under the JavaScript
 * interface name "ZMOB_nativeAPI". Each test drains the page's started intents and keeps those
 * aimed at HdpMapActivity, then builds that activity from the intent and checks its title. A home
 * with a null location must start none and must log "Unable to launch amenity map". The steps must
 * run in order: serve flags and data, open the page, wait for its content, then reach the bridge.
 */
package com.galvedex.android.re.ui.hdp

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homedetailsscreen.HdpJavascriptObject
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The nearby amenities link of a details page's web part (its bridge call `launchAmenities()`) opens the neighbourhood
 * map on the home: the off-market page's and the building page's web view event handlers ask the page's map navigation
 * for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AmenityMapFromDetailsTest.App::class)
class AmenityMapFromDetailsTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * The rule listens on StandInServerRule.PORT, the same port App writes into the host
     * preference; if the two differ, the page's requests miss this server.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * The empty rule sets no content of its own; it finds the Compose hierarchies of the
     * activities that Robolectric builds in each test, so waitUntil and node queries reach the
     * details page.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Clears the served feature flags after each test, so a flag a test turned on, such as the
     * off-market migration trial, cannot reach the next test.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun theWebPartsAmenitiesLinkOpensTheNeighbourhoodMap() {
        val page = openSoldHome(home(1005, 47.6689, -122.3843))
        bridgeOf(page).launchAmenities()
        var started: Intent? = null
        // waitUntil polls this block. Each poll drains the queued intents and stores the first map
        // intent in started, because startedMaps consumes the queue and a later poll would not see
        // the same intent again.
        composeRule.waitUntil(10_000) { startedMaps(page).firstOrNull()?.also { started = it } != null }
        // Building HdpMapActivity from the captured intent checks that the intent alone carries
        // what the map needs for its title, here the street part of the address openSoldHome
        // waited for.
        val map = Robolectric.buildActivity(HdpMapActivity::class.java, started).setup().get()
        assertEquals("1005 Pine St", map.title.toString())
    }

    /** On a building's page, the link of its web part opens the map on the building. */
    @Test
    fun aBuildingsAmenitiesLinkOpensTheNeighbourhoodMap() {
        // A rental unit whose lotId64 is 7_001, the same lot id as the BuildingMapItemId opened
        // below. It has one photo URL on the local server, so the building's media has an image.
        server.serve(
            entry(
                home(2001, 47.61, -122.33, 2_100).copy(
                    saleStatus = SaleStatus.RENTAL, lotId64 = 7_001L, communityName = "Pine Court", title = "Unit 2001",
                    media = Media(PhotoLinks(defaultLink = "http://localhost:${StandInServerRule.PORT}/p/2001.jpg")),
                )
            )
        )
        val page = openFromTheApp(BuildingMapItemId(7_001L, 47.61, -122.33))
        // The web part ends the building's modules, in the sheet over its media.
        val webPart = SemanticsMatcher("the web part") { it.config.getOrNull(SemanticsProperties.TestTag)?.contains("url={") == true }
        // First waits until at least one scrollable list exists, so the scrolling loop below has a
        // list to work on.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // Each poll tries every scrollable list. performScrollToNode throws on a list holding no
        // matching node, and runCatching swallows that. The wait ends once scrolling has composed
        // the web part and a WebView exists in the activity's view tree.
        composeRule.waitUntil(10_000) {
            val lists = composeRule.onAllNodes(hasScrollToNodeAction())
            (0 until lists.fetchSemanticsNodes().size).forEach { runCatching { lists[it].performScrollToNode(webPart) } }
            webViewIn(page.window.decorView) != null
        }
        // Robolectric's shadow WebView returns the object the page added under this interface
        // name; the cast fails if that object is not an HdpJavascriptObject.
        val bridge = shadowOf(webViewIn(page.window.decorView)).getJavascriptInterface("ZMOB_nativeAPI") as HdpJavascriptObject
        bridge.launchAmenities()
        var started: Intent? = null
        composeRule.waitUntil(10_000) { startedMaps(page).firstOrNull()?.also { started = it } != null }
        val map = Robolectric.buildActivity(HdpMapActivity::class.java, started).setup().get()
        println("Building map: ${map.title}")
        // The expected title comes from the page's own mappableItem street address rather than a
        // fixed string, so it follows whatever address the server returned for the building.
        assertEquals(page.mappableItem!!.streetAddress, map.title.toString())
    }

    /** A home without a location can't be mapped: the link opens nothing. */
    @Test
    fun aHomeWithoutALocationOpensNoMap() {
        // The location is set to null; the 0.0 coordinates passed to home() play no part once it
        // is null.
        val page = openSoldHome(home(1006, 0.0, 0.0).copy(location = null))
        bridgeOf(page).launchAmenities()
        // No map is expected, so no condition can end a wait. Instead the main looper is idled 20
        // times, 50 ms apart (about one second), so the bridge call's work has run before the
        // checks.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // The log line is the only positive sign that the bridge call was handled and not silently
        // dropped.
        assertTrue(ShadowLog.getLogs().any { "Unable to launch amenity map" in it.msg })
        assertTrue(startedMaps(page).isEmpty())
    }

    /** The off-market page of [home], sold, opened through the app's details launcher from the app's start. */
    private fun openSoldHome(home: HomeInfo): HdpComposeActivity {
        // Turns the off-market migration trial on before the page opens, so the page draws the
        // off-market layout, whose test tag bridgeOf swipes.
        StandInSplit.serve(mapOf(OffMarketFeatureFlags.GDP_MIGRATION.trialName to "on"))
        server.serve(entry(home.copy(saleStatus = SaleStatus.RECENTLY_SOLD, saleStatusForHDP = SaleStatus.RECENTLY_SOLD, zestimate = 951_000)))
        val page = openFromTheApp(HomeMapItemId(home.zpid))
        // Waits for the full address text, for zpid 1005 "1005 Pine St, Seattle, WA 98101", which
        // shows the page has received the home's data.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("${home.zpid} Pine St, Seattle, WA 98101").fetchSemanticsNodes().isNotEmpty() }
        return page
    }

    /** The details page of [id], opened through the app's details launcher from the app's start. */
    private fun openFromTheApp(id: MappableItemID): HdpComposeActivity {
        // MainTabActivity is started from the package's launch intent, so the app's normal start
        // runs first. launchFromId only queues an intent on the tabs activity's shadow, and
        // nextStartedActivity takes it to build the page. visible() attaches the page's window so
        // Compose lays it out.
        val application = ApplicationProvider.getApplicationContext<App>()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName))
            .setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, id)
        return Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
    }

    /** The page's native bridge, as the web part that ends the page sees it. */
    private fun bridgeOf(page: HdpComposeActivity): HdpJavascriptObject {
        // Each poll either finds the WebView or swipes the off-market layout up once. false.also
        // runs the swipe and then yields false, so the page keeps scrolling until the web part is
        // composed. onNodeWithTag fails when that layout tag is absent, so this needs the
        // off-market page.
        composeRule.waitUntil(10_000) {
            webViewIn(page.window.decorView) != null ||
                false.also { composeRule.onNodeWithTag("TEST_TAG_OFF_MARKET_HDP_LAYOUT").performTouchInput { swipeUp() } }
        }
        return shadowOf(webViewIn(page.window.decorView)).getJavascriptInterface("ZMOB_nativeAPI") as HdpJavascriptObject
    }

    /**
     * generateSequence stops at the first null from nextStartedActivity, so this consumes every
     * queued intent of the page, including those not for the map; a second call returns only
     * intents started since.
     */
    private fun startedMaps(page: HdpComposeActivity): List<Intent> =
        generateSequence { shadowOf(page).nextStartedActivity }.filter { it.component?.className == HdpMapActivity::class.java.name }.toList()

    /**
     * Depth-first walk of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
