package com.galvedex.android.showcase

import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.homecomparison.HomeComparisonActivity
import com.galvedex.android.homecomparison.HomeComparisonLauncherImpl
import com.galvedex.android.data.Media
import com.galvedex.android.data.OpenHouseInfo
import com.galvedex.android.hdp.framework.domain.HdpVariant
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsPageTest
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.showcase.module.hubandspoke.impl.experimentation.ShowcaseHubAndSpokeTreatmentUseCaseImpl
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * A Showcase listing opened through the app's home details launcher: the Compose page looks the home up,
 * the showcase details fetcher loads its ShowcaseHDP data from the stand-in server, the page's domain
 * holds its hero gallery, rooms and floor plan on the map, and the Showcase layout draws its rooms, each
 * with its floor's plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShowcaseHdpTest.App::class)
class ShowcaseHdpTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(PORT)

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun open(zpid: Int): HdpComposeActivity {
        val application = ZillowApplication.getInstance()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(zpid))
        return Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
    }

    /** A Showcase listing's card on the compare homes screen opens the Showcase page, on its hero gallery. */
    @Test
    fun aComparedShowcaseListingOpensTheShowcasePage() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) }, entry(home(3, 47.62, -122.33, 650_000)))
        val application = ZillowApplication.getInstance()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)).setup().get()
        HomeComparisonLauncherImpl().launch(tabs, listOf(41, 3))
        val comparison = Robolectric.buildActivity(HomeComparisonActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("41 Pine St, Seattle, WA 98101").fetchSemanticsNodes().isNotEmpty() }

        composeRule.onNodeWithText("41 Pine St, Seattle, WA 98101").performClick()

        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(comparison).nextStartedActivity).setup().visible().get()
        awaitOnMainLooper { page.propertyDomain?.getDomainPart<ShowcaseDomain>() != null }
        assertEquals(HdpVariant.ForSaleShowcaseHDP, page.propertyDomain!!.hdpVariant)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aShowcaseListingShowsItsRoomsWithTheirFloorPlan() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })

        val page = open(41)
        awaitOnMainLooper { page.propertyDomain?.getDomainPart<ShowcaseDomain>() != null }

        val domain = page.propertyDomain!!
        val showcase = domain.getDomainPart<ShowcaseDomain>()!!
        assertEquals(HdpVariant.ForSaleShowcaseHDP, domain.hdpVariant)
        assertEquals(listOf("p1", "p2"), showcase.heroPhotos.map { it.media.mediaId })
        assertEquals(listOf("Living room", "Kitchen", "Storage"), showcase.rooms.map { it.name })
        assertEquals("Main floor", showcase.floorPlanOnMap!!.floor!!.name)
        assertTrue(server.requests.any { it.form["operationName"] == "ShowcaseHDP" && it.form["zpid"] == "41" })

        // The hero gallery leads the page; the rooms follow.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        val stream = composeRule.onNode(hasScrollAction() and hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM"))
        stream.performScrollToNode(hasText("Living room"))
        composeRule.onAllNodesWithContentDescription("Floor plan of Main floor").onFirst().assertExists()
        stream.performScrollToNode(hasText("Kitchen"))
        composeRule.onNodeWithText("Kitchen").assertExists()
        // The kitchen also has a 3D tour: its tab shows the room's pano instead of its photos.
        composeRule.onAllNodesWithText("3D tour").onLast().performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("TEST_TAG_ROOM_PANO_VIEW").fetchSemanticsNodes().isNotEmpty() }
        // A room with neither photos nor a 3D tour has nothing to show: the whole page holds no such room.
        assertThrows(AssertionError::class.java) { stream.performScrollToNode(hasText("Storage")) }
    }

    /**
     * The page opens on its hero gallery: the first of the two hero photos and the "All photos"
     * button. A tap on "All photos" opens the full-screen photo viewer on the listing's first photo; a tap on the hero photo
     * opens it on that photo.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theShowcasePageOpensOnItsHeroGallery() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })

        val page = open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("All photos").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithContentDescription("Photo 1 of 2").assertExists()

        composeRule.onAllNodesWithText("All photos").onFirst().performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val all = shadowOf(page).nextStartedActivity
        assertEquals(FullScreenPhotoViewerActivity::class.java.name, all.component!!.className)
        assertEquals(1, all.getIntExtra(FullScreenPhotoViewerActivity.INTENT_EXTRA_MEDIA_INDEX, 0))
        // A tap on the hero photo opens the viewer too, at that photo.
        composeRule.onNodeWithContentDescription("Photo 1 of 2").performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("1 of 2", viewer.supportActionBar?.title.toString())
    }

    /** Below the listing's media, the page's bottom sheet holds the home's web details page, fetched from the server. */
    @Test
    @Config(shadows = [HomeDetailsPageTest.ServerWebView::class])
    fun theShowcasePageShowsTheHomesWebPage() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })

        val page = open(41)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The web page is the bottom sheet's module below the listing's own description.
        awaitOnMainLooper { page.propertyDomain?.getDomainPart<ShowcaseDomain>() != null }
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasTestTagStartingWith("WebViewModule")).fetchSemanticsNodes().isNotEmpty() }
        awaitOnMainLooper { views(page.window.decorView).any { it is WebView } }
        val web = Shadow.extract<HomeDetailsPageTest.ServerWebView>(views(page.window.decorView).filterIsInstance<WebView>().single())
        awaitOnMainLooper { web.page != null }
        assertEquals("41", server.requests.last { it.path == "/mobile/homedetail/MobileHdpRendered.htm" }.form["zprop"])
        assertTrue("41 Pine St, Seattle, WA 98101" in web.page!!)
    }

    /**
     * The MLS the listing comes from heads the media stream; the bottom sheet's data chip gives the home's price and address;
     * the hero gallery shows the next open house and its explainer button explains the Showcase listing; the listing's MLS
     * photos follow the rooms, each opening the photo viewer.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theShowcasePageShowsItsMlsHeaderDataChipAndExplainer() {
        val shoot = JsonParser.parseString(SHOOT).asJsonObject.apply { add("attribution", JsonParser.parseString("{\"mlsName\": \"Northwest MLS\"}")) }
        val listingPhotos = Media.AllPropertyPhotos(listOf("$PHOTOS/mls1.jpg"), listOf("$PHOTOS/mls1-hi.jpg"))
        val openHouse = OpenHouseInfo(listOf(OpenHouseInfo.OpenHouseShowing(1_767_808_800_000, 1_767_816_000_000)))
        server.serve(entry(home(41, 47.61, -122.33, price = 725_000).copy(media = Media(allPropertyPhotos = listingPhotos), openHouseInfo = openHouse)).apply { add("standInShowcase", shoot) })

        val page = open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag(MLS_HEADER).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag(MLS_HEADER).assertTextEquals("Northwest MLS")
        composeRule.onNode(hasText("$725,000") and hasAnyAncestor(hasTestTag("TEST_TAG_DATA_CHIP"))).assertExists()
        composeRule.onNode(hasText("41 Pine St", substring = true) and hasAnyAncestor(hasTestTag("TEST_TAG_DATA_CHIP"))).assertExists()
        // Over the hero gallery's first photo, the listing's next open house.
        composeRule.onNode(hasText("Open house: ", substring = true) and hasAnyAncestor(hasTestTag("OPEN_HOUSE_STICKER"))).assertExists()
        // The hero gallery's explainer button opens the dialog that tells what a Showcase listing is.
        composeRule.onNodeWithText("What is Showcase?").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("A Showcase listing").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Close").performClick()
        // Below the rooms, the listing's own (MLS) photos.
        composeRule.onNode(hasScrollAction() and hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")).performScrollToNode(hasTestTag("MEDIA_IMAGE_STREAM_FLOW_ROW_TEST_TAG"))
        // A tap on it opens the full-screen photo viewer there: after the shoot's two photos.
        composeRule.onNode(hasContentDescription("mls1", substring = true)).performTouchInput { click(Offset(centerX, 10f)) }
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val viewer = shadowOf(page).nextStartedActivity
        assertEquals(FullScreenPhotoViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(3, viewer.getIntExtra(FullScreenPhotoViewerActivity.INTENT_EXTRA_MEDIA_INDEX, 0))
    }

    /** A shoot without hero photos has no hero gallery: the page starts with its rooms. */
    @Test
    fun aShootWithoutHeroPhotosHasNoHeroGallery() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT.replace("\"hero\": true", "\"hero\": false"))) })

        open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Living room").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(composeRule.onAllNodes(hasText("All photos") and !hasAnyAncestor(hasTestTag(MEDIA_ENTRY))).fetchSemanticsNodes().isEmpty())
        // Its shoot names no MLS: no MLS header; nor an agent: no agent module.
        assertTrue(composeRule.onAllNodesWithTag(MLS_HEADER).fetchSemanticsNodes().isEmpty())
        assertTrue(composeRule.onAllNodesWithTag(AGENT_INFO).fetchSemanticsNodes().isEmpty())
    }

    /** Below the hero gallery, the media entry tiles: photos, floor plans and the 3D home; a tile's tap opens its media. */
    @Test
    fun theShowcasePageShowsItsMediaEntryTiles() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })

        val page = open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasScrollAction() and hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")).performScrollToNode(hasTestTag(MEDIA_ENTRY))
        composeRule.onNode(hasText("Floor plans") and hasAnyAncestor(hasTestTag(MEDIA_ENTRY))).assertExists()
        composeRule.onNode(hasText("All photos") and hasAnyAncestor(hasTestTag(MEDIA_ENTRY))).performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val viewer = shadowOf(page).nextStartedActivity
        assertEquals(FullScreenPhotoViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(1, viewer.getIntExtra(FullScreenPhotoViewerActivity.INTENT_EXTRA_MEDIA_INDEX, 0))
        // The floor plan tile opens the listing's 3D tour viewer page.
        composeRule.onNode(hasText("Floor plans") and hasAnyAncestor(hasTestTag(MEDIA_ENTRY))).performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("http://localhost:$PORT/view-imx?zpid=41", shadowOf(page).nextStartedActivity.dataString)
        // The kitchen's 3D tour makes the third tile a 3D home (no exterior tour).
        composeRule.onNodeWithTag(MEDIA_ENTRY).performScrollToNode(hasText("3D home"))
    }

    /** The listing agent follows the data chip; a tap on the agent opens the agent's profile sheet with the brokerage. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theShowcasePageShowsItsAgentWhoseTapOpensTheProfileSheet() {
        val shoot = JsonParser.parseString(SHOOT).asJsonObject.apply {
            add("agent", JsonParser.parseString("""{"agentId": "7", "firstName": "Jo", "lastName": "Park", "brokerageName": "Harbor Realty", "phone": "206-555-0100"}"""))
        }
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", shoot) })

        val page = open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag(AGENT_INFO).fetchSemanticsNodes().isNotEmpty() }
        // The agent is below the sheet's peek: the person opens the sheet first.
        composeRule.onNodeWithContentDescription("Bottom sheet").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitUntil(10_000) { composeRule.onNodeWithTag(AGENT_INFO).fetchSemanticsNode().boundsInRoot.height > 0f }
        composeRule.onNodeWithTag(AGENT_INFO).assertTextContains("Jo Park").performClick()
        val inSheet = hasAnyAncestor(hasTestTag("AGENT_PROFILE_SHEET_TEST_TAG"))
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Harbor Realty", substring = true) and inSheet).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("41", server.requests.last { it.form["operationName"] == "ShowcaseHDPAgentProfileSheetQuery" }.form["zpid"])
        // The agent's phone in the sheet opens the dialer.
        composeRule.onNode(hasText("206-555-0100", substring = true) and inSheet).performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("tel:206-555-0100", shadowOf(page).nextStartedActivity.dataString)
    }

    /** A Showcase listing whose shoot has no rooms has no showcase page: the page tells the details could not be loaded. */
    /**
     * The media stream lists the main floor's plan placed on the map (the map itself draws nothing under a UI
     * test); a shoot that places no floor plan on the map has no such module.
     */
    @Test
    fun theShowcasePagePlacesItsFloorPlanOnTheMap() {
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })
        open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(streamHasFloorPlanOnMap())
    }

    @Test
    fun aShootWithoutAFloorPlanOnTheMapHasNoMapModule() {
        val shoot = JsonParser.parseString(SHOOT).asJsonObject.apply { remove("floorPlanOnMap") }
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", shoot) })
        open(41)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasScrollAction() and hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")).performScrollToNode(hasText("Living room"))
        assertFalse(streamHasFloorPlanOnMap())
    }

    @Test
    fun aShootWithoutRoomsCannotBeShown() {
        val shoot = JsonParser.parseString(SHOOT).asJsonObject.apply { remove("rooms") }
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", shoot) })

        val page = open(41)
        val message = ZillowApplication.getInstance().getString(com.galvedex.android.showcase.module.repository.impl.R.string.showcase_error_no_data)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        assertNull(page.propertyDomain?.getDomainPart<ShowcaseDomain>())
        assertTrue(server.requests.any { it.form["operationName"] == "ShowcaseHDP" })
    }

    /**
     * With the Showcase hub-and-spoke page on (its Split flag), the hub-and-spoke fetcher loads the listing: `ShowcaseHDP`
     * draws its rooms, then `ShowcaseHubAndSpokeHdpBelowTheFold` adds the hub's parts (facts, market value); the hub's
     * quick view card ("At a glance") follows in the bottom sheet.
     */
    @Test
    fun withHubAndSpokeOnTheListingLoadsItsHubParts() {
        StandInSplit.serve(mapOf(ShowcaseHubAndSpokeTreatmentUseCaseImpl.ANDROID_SHOWCASE_HUB_AND_SPOKE_FLAG.trialName to "on"))
        server.serve(entry(home(41, 47.61, -122.33).copy(zestimate = 731_000)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })

        val page = open(41)
        awaitOnMainLooper { page.propertyDomain?.getDomainPart<MarketValueDomain>() != null }
        assertTrue(server.requests.any { it.form["operationName"] == "ShowcaseHubAndSpokeHdpBelowTheFold" && it.form["zpid"] == "41" })
        assertTrue(page.propertyDomain!!.getDomainPart<ShowcaseDomain>() != null)
        val stream = composeRule.onNode(hasScrollAction() and hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM"))
        stream.performScrollToNode(hasText("Living room"))
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At a glance").fetchSemanticsNodes().isNotEmpty() }
    }

    /** With hub and spoke on, a shoot without rooms ends the load: nothing is asked below the fold. */
    @Test
    fun withHubAndSpokeOnAShootWithoutRoomsAsksNothingBelowTheFold() {
        StandInSplit.serve(mapOf(ShowcaseHubAndSpokeTreatmentUseCaseImpl.ANDROID_SHOWCASE_HUB_AND_SPOKE_FLAG.trialName to "on"))
        val shoot = JsonParser.parseString(SHOOT).asJsonObject.apply { remove("rooms") }
        server.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", shoot) })

        open(41)
        val message = ZillowApplication.getInstance().getString(com.galvedex.android.showcase.module.repository.impl.R.string.showcase_error_no_data)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(server.requests.any { it.form["operationName"] == "ShowcaseHDP" })
        assertTrue(server.requests.none { it.form["operationName"] == "ShowcaseHubAndSpokeHdpBelowTheFold" })
    }

    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    /** The media stream lists the floor plan on the map (a list item keyed "FloorPlanOnMapModule <index>"). */
    private fun streamHasFloorPlanOnMap(): Boolean {
        val stream = composeRule.onNode(hasScrollAction() and hasTestTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")).fetchSemanticsNode()
        val indexForKey = stream.config[SemanticsProperties.IndexForKey]
        return (0 until 50).any { indexForKey("$FPOM $it") >= 0 }
    }

    private fun hasTestTagStartingWith(prefix: String) =
        SemanticsMatcher("test tag starting with $prefix") { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith(prefix) == true }

    private companion object {
        const val MEDIA_ENTRY = "MEDIA_ENTRY_STATE_TEST_TAG"
        const val MLS_HEADER = "MLS_HEADER"
        const val AGENT_INFO = "AGENT_INFO"
        const val FPOM = "FloorPlanOnMapModule"
        const val PHOTOS = "https://photos.example/showcase/41"
        val SHOOT = """
            {"mainFloorId": "f1",
             "floors": [{"id": "f1", "name": "Main floor", "floorNumber": 1, "floorplanUrl": "$PHOTOS/f1.svg"}],
             "rooms": [{"id": "r1", "name": "Living room", "floorId": "f1", "floorMapRoomId": "m-living"},
                       {"id": "r2", "name": "Kitchen", "floorId": "f1", "floorMapRoomId": "m-kitchen"},
                       {"id": "r3", "name": "Storage", "floorId": "f1", "floorMapRoomId": "m-storage"}],
             "photos": [{"id": "p1", "url": "$PHOTOS/p1.jpg", "roomId": "r1", "hero": true},
                        {"id": "p2", "url": "$PHOTOS/p2.jpg", "roomId": "r2", "hero": true}],
             "panos": [{"id": "k360", "roomId": "r2"}],
             "floorPlanOnMap": {"floorId": "f1", "rotateDeg": 0, "widthMeters": 20, "depthMeters": 14}}
        """.trimIndent()
    }
}
