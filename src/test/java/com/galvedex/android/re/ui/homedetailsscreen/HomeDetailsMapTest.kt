package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.data.Media
import com.galvedex.android.maps.hdp.HdpMapFragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.hdp.HdpMapActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map tile of the details' gallery opens the home's neighbourhood map, on the home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeDetailsActivityTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class HomeDetailsMapTest {

    /**
     * Rule wrapping each test; serve supplies the homes it answers with and requests records what
     * the app asked for.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun startFacebookSdk() {
        // Runs the Facebook SDK's init content provider so the SDK is initialised before any
        // activity is set up.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun theGallerysMapTileOpensTheNeighbourhoodMap() {
        // Two lists of one URL each on the same server, so the gallery holds exactly one photo
        // ahead of the map tile.
        val photos = Media.AllPropertyPhotos(listOf("http://localhost:${StandInServerRule.PORT}/p/6.jpg"), listOf("http://localhost:${StandInServerRule.PORT}/p/6-hi.jpg"))
        server.serve(entry(home(6, 39.06, -95.06).copy(media = Media(allPropertyPhotos = photos))))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(6)))
        // launch only records the intent on the host's shadow; building from nextStartedActivity
        // creates the details screen with exactly that intent.
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } }
        val gallery = details.findViewById<RecyclerView>(R.id.list_view)!!
        // Waits until the gallery has more than its first child, so index 1 exists before it is
        // clicked.
        awaitOnMainLooper { gallery.childCount > 1 }
        // One photo, then the map tile.
        gallery.getChildAt(1).performClick()
        // Runs the click's posted work so the start of the map activity is recorded.
        idle()
        val started = shadowOf(details).nextStartedActivity
        assertEquals(HdpMapActivity::class.java.name, started.component?.className)
        val map = Robolectric.buildActivity(HdpMapActivity::class.java, started).setup().get()
        idle()
        println("Map: ${map.title}")
        // The title must contain the home's id followed by a space, as the home's street address
        // begins with it.
        assertTrue("6 " in map.title.toString())
        assertTrue(map.supportFragmentManager.fragments.any { it is HdpMapFragment })
    }

    /**
     * Runs the main looper's tasks that are due now; work that arrives later needs
     * awaitOnMainLooper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
