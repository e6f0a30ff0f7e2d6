/*
 * Opens HdpComposeActivity for homes served by a local StandInServerRule server, reaching it the
 * way the app does. MainTabActivity is built from the package's launch intent, then the comparison
 * screen or the home-details launcher queues the details intent, which Robolectric builds into the
 * page. Each test serves its feature flags and home entries first, since the page reads them while
 * loading. It then waits for parts of page.propertyDomain and for Compose text, and checks which
 * operation names the server received. The flags choose the page variant: for-sale, off-market, or
 * one of the two hub-and-spoke layouts.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.getSuccessDomainPart
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.homecomparison.HomeComparisonActivity
import com.galvedex.android.homecomparison.HomeComparisonLauncherImpl
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * A home card of the comparison screen opens the Compose home details page for that home through the app's
 * home details launcher. The page looks the home up on the stand-in server; a for-sale home's details come from
 * the for-sale query (`ForSaleHdp`), an off-market home's from the off-market one, and are shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HdpComposeActivityTest.App::class)
class HdpComposeActivityTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        /**
         * The host preference is written before super.onCreate(), so app startup already reads the
         * local server's address. commit() stores it synchronously; with the order reversed,
         * startup would read the default host.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Listens on the same port that App writes into the host preference; it serves the entries
     * each test gives it and records every request in requests.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * Sets no content itself; it finds the Compose hierarchies of the activities Robolectric
     * builds in each test.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A test's Split flags end with it. */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun aComparedHomeOpensTheComposeDetailsPage() {
        // Serves home 1 at 425,000 and home 3 at 650,000. The later wait for "$650,000" shows that
        // the comparison screen has loaded home 3.
        server.serve(entry(home(1, 39.01, -95.01, 425_000)), entry(home(3, 39.03, -95.03, 650_000)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // Opens the comparison for zpids 1 and 3. launch only queues an intent on the tabs
        // activity, which nextStartedActivity takes to build the comparison screen.
        HomeComparisonLauncherImpl().launch(tabs, listOf(1, 3))
        val comparison = Robolectric.buildActivity(HomeComparisonActivity::class.java, shadowOf(tabs).nextStartedActivity)
            .setup().visible().get()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("\$650,000").fetchSemanticsNodes().isNotEmpty() }

        // Clicking home 3's address on its card only queues an intent on the comparison activity;
        // the test reads that intent next.
        composeRule.onNodeWithText("3 Pine St, Seattle, WA 98101").performClick()

        val started = shadowOf(comparison).nextStartedActivity
        assertEquals(HdpComposeActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, started).setup().visible().get()
        // propertyDomain stays null until the page has its data, so the checks below wait for it.
        awaitOnMainLooper { page.propertyDomain != null }
        assertEquals(HomeMapItemId(3), page.mappableItem!!.id)
        val domain = page.propertyDomain!!
        assertEquals(HdpVariant.ForSaleHDP, domain.hdpVariant)
        assertEquals("\$650,000", domain.getSuccessDomainPart<DataChipDomain>()!!.priceData!!.priceValue!!.fullTitle)
        // Each recorded request keeps its form fields: the page must have sent the ForSaleHdp
        // operation for zpid 3.
        assertTrue(server.requests.any { it.form["operationName"] == "ForSaleHdp" && it.form["zpid"] == "3" })
    }

    /**
     * With the contact modules on, the for-sale page's second query (`ForSaleHdpBelowTheFold`) adds the home's facts, and the
     * for-sale layout draws them below its data chip.
     */
    @Test
    fun aForSaleHomeLoadsItsFactsBelowTheFold() {
        // With the contact modules flag on, the page also sends the below-the-fold query, and that
        // request carries contactModulesEnabled=true.
        StandInSplit.serve(mapOf(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_CONTACT_MODULES.trialName to "on"))
        server.serve(entry(home(6, 39.06, -95.06, 610_000)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(6))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<FactsAndFeaturesDomain>() != null }
        val facts = page.propertyDomain!!.getSuccessDomainPart<FactsAndFeaturesDomain>()!!
        // The served facts form one group; the first item of its first category must read
        // "Bedrooms: 3".
        assertEquals("Bedrooms: 3", facts.groups.single().categories!!.first().items.first().factValue)
        // The loading part is false only after the page has finished loading, so its data is
        // complete.
        assertEquals(false, page.propertyDomain!!.getSuccessDomainPart<HdpIsLoadingDomain>()!!.isLoading)
        assertTrue(server.requests.any { it.form["operationName"] == "ForSaleHdpBelowTheFold" && it.form["contactModulesEnabled"] == "true" })
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Facts and features").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("\$610,000").assertExists()
        // The layout draws each fact with a bullet prefix, so "Bedrooms: 3" appears as "•
        // Bedrooms: 3".
        composeRule.onNodeWithText("• Bedrooms: 3").assertExists()
    }

    /**
     * The for-sale page's CTA bar shows the stand-in's contact buttons and reports them: the page logs its CTA buttons
     * milestone for the CTA provider.
     */
    @Test
    fun aForSaleHomesCtaButtonsAreReported() {
        // No flags are served, so the default for-sale page and its CTA bar are drawn.
        server.serve(entry(home(8, 39.08, -95.08, 520_000)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(8))

        Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible()
        // The "Request a tour" text shows that the CTA bar has drawn its buttons.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Request a tour").fetchSemanticsNodes().isNotEmpty() }
        // This wait is the test's only check: it needs a ZGTelemetry log line that names both the
        // ctaButtons milestone and the CtaProvider variant.
        awaitOnMainLooper {
            ShadowLog.getLogsForTag("ZGTelemetry").any { "HDPMilestone.ctaButtons" in it.msg && "ctaVariant=CtaProvider" in it.msg }
        }
    }

    @Test
    fun anUnknownHomeCannotBeLoaded() {
        // Only home 1 is served, so the lookup for zpid 99 finds nothing.
        server.serve(entry(home(1, 39.01, -95.01)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(99))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // The page must show the no-data error string from its resources.
        val message = application.getString(com.galvedex.android.re.ui.R.string.home_details_error_no_data)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        // The page still asked the server's homelookup path; the null mappableItem below shows the
        // lookup gave it no home.
        assertTrue(server.requests.any { it.path.endsWith("homelookup") })
        assertNull(page.mappableItem)
    }

    /**
     * With the off-market page on (its Split flag), an off-market home opened through the launcher is looked up, its
     * details come from the off-market query (`HdpOffMarket`), and the off-market layout shows its facts and its value.
     */
    @Test
    fun anOffMarketHomeLoadsItsDetails() {
        // The off-market migration flag makes a recently sold home open the off-market variant.
        StandInSplit.serve(mapOf(OffMarketFeatureFlags.GDP_MIGRATION.trialName to "on"))
        val sold = home(1005, 47.6689, -122.3843)
            .copy(saleStatus = SaleStatus.RECENTLY_SOLD, saleStatusForHDP = SaleStatus.RECENTLY_SOLD, zestimate = 951_000)
        server.serve(entry(sold))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(1005))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        awaitOnMainLooper { page.propertyDomain != null }
        // The variant and the estimated value come from the page's loaded domain; the request
        // check shows they came from the HdpOffMarket query.
        assertEquals(HdpVariant.OffMarketHDP, page.propertyDomain!!.hdpVariant)
        assertEquals(951_000, page.propertyDomain!!.zestimateInfo!!.zestimate)
        assertTrue(server.requests.any { it.form["operationName"] == "HdpOffMarket" })

        // The off-market page shows the home's facts in its data chip, and its Zestimate in the home value section below.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("1005 Pine St, Seattle, WA 98101").fetchSemanticsNodes().isNotEmpty() }
        // The data chip shows the bedroom count as "3bds".
        composeRule.onNodeWithText("3bds").assertExists()
        // The value section lies below the visible area; scrolling the off-market layout to it
        // first lets assertIsDisplayed pass.
        composeRule.onNodeWithTag("TEST_TAG_OFF_MARKET_HDP_LAYOUT").performScrollToNode(hasText("\$951,000"))
        composeRule.onNodeWithText("\$951,000").assertIsDisplayed()
    }

    /**
     * On the off-market page, the photo gallery swiped twice shows the third of its three photos, and its Photos button
     * opens the photo viewer on that photo.
     */
    @Test
    fun theGallerysPhotosButtonOpensThePhotoInView() {
        StandInSplit.serve(mapOf(OffMarketFeatureFlags.GDP_MIGRATION.trialName to "on"))
        // Three photo URLs on the local server; the same list fills both lists of
        // AllPropertyPhotos.
        val urls = (1..3).map { "http://localhost:${StandInServerRule.PORT}/p/$it.jpg" }
        val sold = home(1005, 47.6689, -122.3843).copy(
            saleStatus = SaleStatus.RECENTLY_SOLD, saleStatusForHDP = SaleStatus.RECENTLY_SOLD, zestimate = 951_000,
            media = Media(allPropertyPhotos = Media.AllPropertyPhotos(urls, urls))
        )
        server.serve(entry(sold))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(1005))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // Waits for the photo pager to be composed before swiping it.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("horizontal photo pager").fetchSemanticsNodes().isNotEmpty() }
        // Two left swipes from the first photo land on the third, so the Photos button opens the
        // viewer at the third of three.
        repeat(2) { composeRule.onNodeWithTag("horizontal photo pager").performTouchInput { swipeLeft() } }
        composeRule.onNodeWithTag("ButtonPanel Photos Button").performClick()
        var started: Intent? = null
        // Each poll drains the page's queued intents and keeps the first one aimed at the photo
        // viewer. The elvis keeps a viewer intent found earlier when a later poll drains nothing
        // new.
        composeRule.waitUntil(10_000) {
            started = generateSequence { shadowOf(page).nextStartedActivity }
                .firstOrNull { it.component?.className == FullScreenPhotoViewerActivity::class.java.name } ?: started
            started != null
        }
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, started).setup().get()
        // The viewer titles itself with the photo's one-based position and the count, here "3 of
        // 3".
        assertEquals("3 of 3", viewer.supportActionBar?.title.toString())
    }

    /**
     * With the off-market hub and spoke page on (its Split flag), a sold home's details come from the off-market hub
     * queries: the chip (its Zestimate as the price) from `HdpOffMarketHubAndSpoke`, the price history and neighborhood
     * from `HdpOffMarketHubAndSpokeHdpBelowTheFold`; the hub list draws the chip.
     */
    @Test
    fun anOffMarketHubAndSpokeHomeLoadsItsHubParts() {
        // The off-market hub-and-spoke flag replaces the plain off-market query with the hub
        // queries; the none check below confirms it.
        StandInSplit.serve(mapOf(HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT.trialName to "on"))
        // The sale price of 900,000 feeds the price history; the estimated value of 951,000 is
        // what the chip shows as the price.
        val sold = home(1005, 47.6689, -122.3843, 900_000).copy(
            saleStatus = SaleStatus.RECENTLY_SOLD, saleStatusForHDP = SaleStatus.RECENTLY_SOLD, zestimate = 951_000,
            dateSold = 1_700_000_000_000
        )
        server.serve(entry(sold))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(1005))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // The neighborhood part comes from the below-the-fold hub query, so this wait also covers
        // the chip from the first query.
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<NeighborhoodDomain>() != null }
        val domain = page.propertyDomain!!
        assertEquals(HdpVariant.OffMarketHubAndSpokeHDP, domain.hdpVariant)
        assertEquals("\$951,000", domain.getSuccessDomainPart<OffMarketDataChipDomain>()!!.price!!.priceValue!!.fullTitle)
        assertEquals("Seattle", domain.getSuccessDomainPart<NeighborhoodDomain>()!!.name)
        val sale = domain.getSuccessDomainPart<PriceAndTaxHistoryHubDomain>()!!.priceHistory.single()
        // The price history holds exactly one entry: the sale, at 900,000.
        assertEquals(listOf("2023-11-14", "Sold", "\$900,000"), listOf(sale.date, sale.event, sale.price))
        assertTrue(server.requests.any { it.form["operationName"] == "HdpOffMarketHubAndSpoke" && it.form["zpid"] == "1005" })
        assertTrue(server.requests.none { it.form["operationName"] == "HdpOffMarket" })
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Zestimate \$951,000").fetchSemanticsNodes().isNotEmpty() }
        // Picks the vertical scrollable list that is not the media stream, that is, the hub list;
        // onNode fails if more than one node matches. Scrolling it to "Ways to sell" shows the hub
        // list draws that section.
        composeRule.onNode(
            hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
                !hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")
        ).performScrollToNode(hasText("Ways to sell"))
    }

    /**
     * With the for-sale hub and spoke page on (its Split flag, and the climate hub's), a for-sale home's details come from
     * the hub and spoke queries: the chip from `ForSaleHubAndSpokeHdp`, the market value from
     * `ForSaleHubAndSpokeHdpBelowTheFold` (with the affordability hub's data) and the climate risks from `ClimateDataQuery`.
     */
    @Test
    fun aForSaleHubAndSpokeHomeLoadsItsHubParts() {
        // The for-sale hub-and-spoke flag selects the hub queries, and the climate hub flag adds
        // the climate query.
        StandInSplit.serve(
            mapOf(
                HdpBooleanFeatureFlag.ANDROID_FSHDP_HUB_AND_SPOKE.trialName to "on",
                ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_CLIMATE_DATA_HUB.trialName to "on",
            )
        )
        // Adds a standInClimate member holding a flood score of 6 to the served entry; the
        // estimated value of 641,000 differs from the 650,000 price, so chip and market value can
        // be told apart.
        server.serve(
            entry(home(3, 39.03, -95.03, 650_000).copy(zestimate = 641_000))
                .apply { add("standInClimate", JsonParser.parseString("""{"flood": 6}""")) }
        )
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(3))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // These three parts arrive from separate queries, so the test waits for all of them before
        // reading the domain.
        awaitOnMainLooper {
            page.propertyDomain?.getSuccessDomainPart<ClimateDataDomain>() != null &&
                page.propertyDomain?.getSuccessDomainPart<MarketValueDomain>() != null &&
                page.propertyDomain?.getSuccessDomainPart<CollectionsDomain>() != null
        }
        val domain = page.propertyDomain!!
        assertEquals(HdpVariant.ForSaleHubAndSpokeHDP, domain.hdpVariant)
        assertEquals("\$650,000", domain.getSuccessDomainPart<DataChipDomain>()!!.priceData!!.priceValue!!.fullTitle)
        assertEquals(641_000, domain.getSuccessDomainPart<MarketValueDomain>()!!.zestimate)
        // The single risk scores 6, the flood value served above.
        assertEquals(listOf(6), domain.getSuccessDomainPart<ClimateDataDomain>()!!.risks.map { it.score })
        assertEquals("Homes for sale nearby", domain.getSuccessDomainPart<CollectionsDomain>()!!.collections.single().title)
        assertTrue(server.requests.any { it.form["operationName"] == "ForSaleHubAndSpokeHdp" && it.form["zpid"] == "3" })
        // The plain for-sale query is never sent once the hub-and-spoke flag is on.
        assertTrue(server.requests.none { it.form["operationName"] == "ForSaleHdp" })
        // The hub-and-spoke layout draws the hubs: at a glance, then the Zestimate.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At a glance").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("\$641,000 Zestimate").assertExists()
        // Further down, the affordability hub: the monthly payment of the home's price and taxes, and the link to its
        // spoke, which opens the monthly cost calculator in place of the photos.
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<AffordabilityDomain>() != null }
        // The affordability part holds the home's price as a Double, 650,000.0.
        assertEquals(650_000.0, page.propertyDomain!!.getSuccessDomainPart<AffordabilityDomain>()!!.price)
        // filterToOne picks the one scrollable node that has the "At a glance" text below it, the
        // hub list.
        val hubs = composeRule.onAllNodes(hasScrollToNodeAction()).filterToOne(hasAnyDescendant(hasText("At a glance")))
        hubs.performScrollToNode(hasText("See payment details"))
        composeRule.onNodeWithText("Monthly payment").assertIsDisplayed()
        composeRule.onNodeWithText("Property taxes: \$542").assertIsDisplayed()
        // Triggers the link's OnClick semantics action directly, without a touch gesture.
        composeRule.onNodeWithText("See payment details").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Monthly cost calculator").fetchSemanticsNodes().isNotEmpty() }
        // The link text is gone because the calculator spoke has replaced the hubs.
        composeRule.onNodeWithText("See payment details").assertDoesNotExist()
    }

    /**
     * The hub-and-spoke page's "Homes for sale nearby" lists the server's other for-sale homes of the home's zip code and
     * home type: not a condo of the same zip code, nor a house of another.
     */
    @Test
    fun aForSaleHubAndSpokeHomeListsSimilarHomesNearby() {
        StandInSplit.serve(mapOf(HdpBooleanFeatureFlag.ANDROID_FSHDP_HUB_AND_SPOKE.trialName to "on"))
        // Home 3 (650,000) is the page's home. Home 2 matches its zip code and type, home 4 is a
        // condo in the same zip code, and home 5 is at zip code 98109.
        server.serve(
            entry(home(3, 39.03, -95.03, 650_000)), entry(home(2, 39.02, -95.02)),
            entry(home(4, 39.04, -95.04).copy(homeType = HomeInfo.HomeType.CONDO_COOP)),
            entry(home(5, 39.05, -95.05).copy(address = Address(city = "Seattle", state = "WA", streetAddress = "5 Pine St", zipcode = "98109"))),
        )
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(3))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<CollectionsDomain>() != null }
        // Only zpid 2 is listed: home 4 is left out by its type, home 5 by its zip code, and home
        // 3 is the page's own home.
        assertEquals(listOf(2), page.propertyDomain!!.getSuccessDomainPart<CollectionsDomain>()!!.collections.single().collectionList.map { it.zpid })
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At a glance").fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the hub list, the vertical list that is not the media stream, to the row text
        // "$500,000 - 2 Pine St".
        composeRule.onNode(
            hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
                !hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")
        ).performScrollToNode(hasText("\$500,000 - 2 Pine St"))
        composeRule.onNodeWithText("Homes for sale nearby").assertIsDisplayed()
        // substring = true makes any text containing "4 Pine St" count, so the condo is absent in
        // every form.
        composeRule.onNodeWithText("4 Pine St", substring = true).assertDoesNotExist()
    }

    /**
     * On the hub-and-spoke page, the neighborhood hub names the home's neighborhood (its city) from
     * `ForSaleHubAndSpokeHdpBelowTheFold`; its link opens the spoke with the school whose attendance zone holds the home
     * (a school whose zone is elsewhere is not listed).
     */
    @Test
    fun aForSaleHubAndSpokeHomeShowsItsNeighborhoodAndItsSchools() {
        StandInSplit.serve(mapOf(HdpBooleanFeatureFlag.ANDROID_FSHDP_HUB_AND_SPOKE.trialName to "on"))
        server.serve(entry(home(3, 39.03, -95.03, 650_000)))
        // In each polygon, points are longitude then latitude. The first zone spans longitude
        // -95.1 to -95.0 and latitude 39.0 to 39.1, so it holds the home at (39.03, -95.03). The
        // second spans -96.1 to -96.0 and 40.0 to 40.1, far from the home.
        server.schools.load(JsonParser.parseString(
            """[{"schoolId": 7, "attendanceZone": "POLYGON((-95.1 39.0, -95.0 39.0, -95.0 39.1, -95.1 39.1, -95.1 39.0))",
                 "schoolName": "Pine Elementary", "latitude": 39.05, "longitude": -95.04, "grades": "K-5", "gsRating": 8},
                {"schoolId": 9, "attendanceZone": "POLYGON((-96.1 40.0, -96.0 40.0, -96.0 40.1, -96.1 40.1, -96.1 40.0))",
                 "schoolName": "Far High", "latitude": 40.05, "longitude": -96.05}]""",
        ).asJsonArray)
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(3))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<NeighborhoodDomain>() != null }
        // Only the school whose zone holds the home is in the nearby schools.
        assertEquals(listOf("Pine Elementary"), page.propertyDomain!!.getSuccessDomainPart<NeighborhoodDomain>()!!.nearbySchools.map { it.name })
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At a glance").fetchSemanticsNodes().isNotEmpty() }
        // The hub list: the vertical list that is not the media stream's.
        val hubs = composeRule.onNode(
            hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
                !hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")
        )
        // Scrolls the hub list to the schools link, so the neighborhood hub's lines are on screen
        // for the checks below.
        hubs.performScrollToNode(hasText("See nearby schools"))
        composeRule.onNodeWithText("Neighborhood: Seattle").assertIsDisplayed()
        composeRule.onNodeWithText("Assigned schools: 1").assertIsDisplayed()
        composeRule.onNodeWithText("See nearby schools").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Pine Elementary").fetchSemanticsNodes().isNotEmpty() }
        // Rating 8 and grades K-5 come from the school's gsRating and grades. 1.5 mi matches the
        // distance from the home (39.03, -95.03) to the school (39.05, -95.04): about 1.38 mi
        // north and 0.54 mi west, about 1.48 mi in all.
        composeRule.onNodeWithText("Rating: 8/10 · Grades: K-5 · 1.5 mi").assertExists()
        composeRule.onNodeWithText("Far High").assertDoesNotExist()
    }

    /**
     * On the hub-and-spoke page, for a signed-in buyer with a saved financial profile (and the high intent CTA flag), the
     * mortgage chip's link asks for the buying power dialog, which shows the buyer's buying power from that profile. With
     * BuyAbility 1.5 on, the page's BuyAbility part says whether the home is within it.
     */
    @Test
    fun theMortgageChipOpensTheBuyingPowerDialog() {
        // Turns on the hub-and-spoke page, the high-intent CTA and BuyAbility 1.5, which together
        // make the mortgage chip's link and the BuyAbility part appear.
        StandInSplit.serve(
            mapOf(
                HdpBooleanFeatureFlag.ANDROID_FSHDP_HUB_AND_SPOKE.trialName to "on",
                ForSaleHdpBooleanFeatureFlag.ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA.trialName to "on",
                ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_BUYABILITY_1_5.trialName to "on",
            )
        )
        server.serve(entry(home(3, 39.03, -95.03, 650_000)))
        // Adds an account with zuid "1001"; the financial profile below is stored under the same
        // zuid.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "1001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in completes asynchronously, so the test waits before opening the page.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // Saves a profile for zuid "1001" with 35,000 and "EXCELLENT", which the page reads for
        // the signed-in user.
        server.finance.load("1001", 35_000, "EXCELLENT")
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(3))

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // $650,000 is above the $350,000 that $35,000 down buys at 10%.
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<BuyAbilityDomain>() != null }
        // BuyAbilityDomain compares by value: not within buying power, labelled "Above your buying
        // power".
        assertEquals(BuyAbilityDomain(false, "Above your buying power"), page.propertyDomain!!.getSuccessDomainPart<BuyAbilityDomain>())
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("See your buying power").fetchSemanticsNodes().isNotEmpty() }
        // The dialog is not open before the link is clicked.
        composeRule.onNodeWithText("Your buying power").assertDoesNotExist()

        composeRule.onNodeWithText("See your buying power").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("\$350,000").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Your buying power").assertIsDisplayed()
        // LoginManager is a shared instance, so the test signs out and waits for it, keeping the
        // signed-in state out of later tests.
        LoginManager.getInstance().signOut()
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
    }
}
