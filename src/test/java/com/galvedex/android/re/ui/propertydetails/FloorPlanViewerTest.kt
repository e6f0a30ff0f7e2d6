/*
 * Opens home details for homes served by the server rule, with the app's web host set to the local
 * port before it starts. openDetails waits for the home-details request and a filled gallery.
 * layout gives the views a fixed size so the RecyclerView binds rows. The test scrolls to the
 * floor plan tile, clicks it, builds the viewer from the intent it started, and checks the loaded
 * URL. It then selects the viewer's Photos tab and checks the title. views flattens a view tree so
 * widgets can be found by type.
 */
package com.galvedex.android.re.ui.propertydetails

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.data.Media
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A home's floor plan tile in home details opens the full-screen viewer on its floor plan page; the
 * viewer's Photos tab goes back to the home's photos. A home without a floor plan has no such tile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FloorPlanViewerTest.App::class)
class FloorPlanViewerTest {

    class App : ZillowApplication() {
        /**
         * Writes the host preference with commit before super.onCreate, so the app's web clients
         * use the local server.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun startFacebookSdk() {
        // Sets up the provider by hand before each test, ahead of any activity the test builds.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun theFloorPlanTileOpensTheFloorPlanAndThePhotosTabTheHomesPhotos() {
        val base = "http://localhost:${StandInServerRule.PORT}"
        val photos = Media.AllPropertyPhotos(listOf("$base/p/1.jpg", "$base/p/2.jpg"), listOf("$base/p/1-hi.jpg", "$base/p/2-hi.jpg"))
        // Both homes have the same two photos; only home 6 carries the extra standInFloorPlan
        // property naming a floor plan image.
        server.serve(
            entry(home(6, 39.06, -95.06).copy(media = Media(allPropertyPhotos = photos))).apply { addProperty("standInFloorPlan", "$base/p/plan.png") },
            entry(home(8, 39.08, -95.08).copy(media = Media(allPropertyPhotos = photos))),
        )
        val details = openDetails(6)
        val gallery = details.findViewById<RecyclerView>(R.id.list_view)!!
        // Finds the adapter position whose view type is the FLOORPLAN ordinal; first throws if the
        // gallery has no such tile.
        val floorPlan = (0 until gallery.adapter!!.itemCount).first { gallery.adapter!!.getItemViewType(it) == MediaPresenter.MediaPresenterType.FLOORPLAN.ordinal }
        gallery.scrollToPosition(floorPlan)
        // Lays out again on each check, because a view holder exists only after the row at that
        // position has been bound.
        awaitOnMainLooper { layout(details); gallery.findViewHolderForAdapterPosition(floorPlan) != null }
        gallery.findViewHolderForAdapterPosition(floorPlan)!!.itemView.performClick()

        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = views(viewer.findViewById(android.R.id.content)!!).filterIsInstance<WebView>().first()
        println("Floor plan: ${viewer.supportActionBar?.title} ${shadowOf(webView).lastLoadedUrl}")
        // The viewer's web view loads the floor plan page of zpid 6 from the server host.
        assertEquals("$base/view-floorplan?zpid=6", shadowOf(webView).lastLoadedUrl)

        val tabs = views(viewer.findViewById(android.R.id.content)!!).filterIsInstance<TabLayout>().first()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == MediaPresenter.MediaPresenterType.PHOTOS }.select()
        shadowOf(Looper.getMainLooper()).idle()
        println("Photos tab: ${viewer.supportActionBar?.title}")
        // "1 of 2": the first of the home's two photos.
        assertEquals("1 of 2", viewer.supportActionBar?.title.toString())

        // The other home's details name no floor plan, so its gallery has no floor plan tile.
        val plain = openDetails(8).findViewById<RecyclerView>(R.id.list_view)!!
        // No position in home 8's gallery has the floor plan view type.
        assertFalse((0 until plain.adapter!!.itemCount).any { plain.adapter!!.getItemViewType(it) == MediaPresenter.MediaPresenterType.FLOORPLAN.ordinal })
    }

    /**
     * Launches details for the zpid from a plain host activity and builds the activity from the
     * intent it started.
     */
    private fun openDetails(zpid: Int): HomeDetailsActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(zpid)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits until the server has seen the home-details request for this exact zpid.
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" && it.form["zpid"] == "$zpid" } }
        val gallery = details.findViewById<RecyclerView>(R.id.list_view)!!
        // Waits, laying out on each check, until the gallery holds more than two items.
        awaitOnMainLooper { layout(details); (gallery.adapter?.itemCount ?: 0) > 2 }
        return details
    }

    /**
     * Measures and lays out the content at exactly 1080 by 4000 pixels so the RecyclerView has a
     * size to bind rows in.
     */
    private fun layout(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.let {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * Returns the view and then all its descendants in depth-first order; a view that is not a
     * ViewGroup adds only itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
