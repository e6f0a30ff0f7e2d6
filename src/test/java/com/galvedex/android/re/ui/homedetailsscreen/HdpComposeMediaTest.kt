package com.galvedex.android.re.ui.homedetailsscreen

import android.preference.PreferenceManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.Media
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.maps.SatelliteViewActivity
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The for-sale Compose page's media stream: a tap on a photo opens the full-screen photo viewer at that photo; a home
 * with a 3D tour and a floor plan shows their tiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HdpComposeMediaTest.App::class)
class HdpComposeMediaTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val base = "http://localhost:${StandInServerRule.PORT}"
    private val photos = Media.AllPropertyPhotos(listOf("$base/p/1.jpg", "$base/p/2.jpg"), listOf("$base/p/1-hi.jpg", "$base/p/2-hi.jpg"))

    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    private fun open(zpid: Int): HdpComposeActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(zpid))
        return Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
    }

    /**
     * Home 6 has two photos, a 3D model and a floor plan: its media stream shows the first photo, the "3D tour" tile and, at
     * its end, the "Floor plan" tile. A tap on the floor plan opens the home's 3D tour viewer page (its IMX viewer, which
     * holds the floor plan); a tap on the first photo opens the full-screen photo viewer on it.
     */
    @Test
    fun aPhotoOpensTheViewerAndTheTourAndFloorPlanShowTheirTiles() {
        server.serve(
            entry(home(6, 39.06, -95.06, 610_000).copy(media = Media(hasVrModel = true, allPropertyPhotos = photos)))
                .apply { addProperty("standInFloorPlan", "$base/p/plan.png") }
        )
        val page = open(6)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onAllNodesWithText("3D tour").onFirst().assertExists()

        composeRule.onNodeWithTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM").performScrollToNode(hasText("Floor plan"))
        composeRule.onNodeWithText("Floor plan").performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val tour = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, tour.component!!.className)
        assertEquals("$base/view-imx?zpid=6", tour.dataString)

        composeRule.onNodeWithTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM").performScrollToNode(hasContentDescription("Photo 1 of 2"))
        composeRule.onNodeWithContentDescription("Photo 1 of 2").performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val started = shadowOf(page).nextStartedActivity
        assertEquals(FullScreenPhotoViewerActivity::class.java.name, started.component!!.className)
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, started).setup().get()
        assertEquals("1 of 2", viewer.supportActionBar?.title.toString())
    }

    /**
     * Home 8 has two photos and neither a 3D model nor a floor plan: no tour or floor plan tile; its second photo, tapped,
     * opens the viewer on that photo.
     */
    @Test
    fun aHomeWithoutTourOrFloorPlanShowsNoSuchTile() {
        server.serve(entry(home(8, 39.08, -95.08).copy(media = Media(allPropertyPhotos = photos))))
        val page = open(8)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 2 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithContentDescription("Photo 2 of 2").performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("2 of 2", viewer.supportActionBar?.title.toString())
        assertTrue(composeRule.onAllNodesWithText("3D tour").fetchSemanticsNodes().isEmpty())
        assertThrows(AssertionError::class.java) {
            composeRule.onNodeWithTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM").performScrollToNode(hasText("Floor plan"))
        }
    }

    /** Home 8's satellite image ends its media stream as the "Satellite view" tile, which opens the satellite map. */
    @Test
    fun theSatelliteViewTileOpensTheSatelliteMap() {
        val media = Media(allPropertyPhotos = photos, thirdPartyPhotoLinks = ThirdPartyPhotoLinks(satelliteLink = "$base/p/sat.png"))
        server.serve(entry(home(8, 39.08, -95.08).copy(media = media)))
        val page = open(8)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM").performScrollToNode(hasText("Satellite view"))
        composeRule.onNodeWithText("Satellite view").performClick()
        composeRule.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(SatelliteViewActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /**
     * With the Compose gallery trial on, home 8's second photo opens the page's own full-screen gallery on that photo
     * ("2 of 2"), not the photo viewer screen; a swipe shows "1 of 2"; closing it goes back to the page's media stream.
     */
    @Test
    fun withTheComposeGalleryAPhotoOpensTheFullScreenGallery() {
        StandInSplit.serve(mapOf(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_COMPOSE_NON_IMX_GALLERY.trialName to "on"))
        server.serve(entry(home(8, 39.08, -95.08).copy(media = Media(allPropertyPhotos = photos))))
        val page = open(8)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 2 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithContentDescription("Photo 2 of 2").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("2 of 2").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithContentDescription("Gallery photo 2 of 2").assertExists()
        assertTrue(shadowOf(page).peekNextStartedActivity()?.component?.className != FullScreenPhotoViewerActivity::class.java.name)
        composeRule.onNodeWithContentDescription("Gallery photo 2 of 2").performTouchInput { swipeRight() }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("1 of 2").fetchSemanticsNodes().isNotEmpty() }

        composeRule.onNodeWithContentDescription("Close gallery").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("2 of 2").fetchSemanticsNodes().isEmpty() }
        composeRule.onNodeWithTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM").assertExists()
    }
}
