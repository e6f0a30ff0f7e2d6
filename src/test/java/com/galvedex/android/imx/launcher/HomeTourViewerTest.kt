/*
 * Checks under Robolectric that tapping tiles in a home's gallery on the home details screen
 * starts the right screen. The tile at position 1 starts a web view screen that loads the home's
 * tour URL, and the second photo tile starts the full-screen photo viewer titled for that photo.
 * The custom application points the app's web-service host preference at the rule's local server
 * before the app starts. openGallery does the shared setup: it serves one home, launches home
 * details through a plain host activity, waits for the details request, and lays out the screen
 * until the gallery has bound position 1. Each test then clicks a tile, takes the started intent
 * from the shadow activity, builds that activity from it and checks what it shows.
 */
package com.galvedex.android.imx.launcher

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
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivityTest
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter.MediaPresenterType
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 3D tour tile of a home's gallery in home details opens the home's IMX tour page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTourViewerTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class HomeTourViewerTest {

    /**
     * Application for these tests only; the preference write comes before super.onCreate, so the
     * host value is already stored when the app's own startup runs.
     */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * The server listens on the fixed PORT, the same port written into the host preference and
     * used by `base`; any other port would leave the app's requests unanswered.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun startFacebookSdk() {
        // Creates and attaches this content provider through Robolectric before each test, so its
        // startup work has run before any activity is built.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * Photo URLs and the expected tour URL are built from this value, so they point at the same
     * server the app talks to.
     */
    private val base = "http://localhost:${StandInServerRule.PORT}"

    /** Home details of a home with two photos and a 3D tour (IMX data), its gallery laid out as far as the tour. */
    private fun openGallery(): Pair<HomeDetailsActivity, RecyclerView> {
        // Two photo URLs plus their high-resolution versions in the same order, which gives the
        // gallery two photo tiles.
        val photos = Media.AllPropertyPhotos(listOf("$base/p/1.jpg", "$base/p/2.jpg"), listOf("$base/p/1-hi.jpg", "$base/p/2-hi.jpg"))
        // The home's id is 4, the id that HomeMapItemId(4) below and the expected tour URL must
        // use; hasVrModel = true gives it the 3D tour shown as a gallery tile.
        server.serve(entry(home(4, 39.04, -95.04).copy(media = Media(allPropertyPhotos = photos, hasVrModel = true))))
        // HomeDetailsActivity.launch needs an activity to start from; this plain one exists only
        // so its shadow can capture the intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(4)))
        // nextStartedActivity removes the intent that launch started; building from it gives the
        // details screen the same extras it gets in the app.
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Polls until the home-details request has reached the server, so the gallery's data has
        // been asked for before layout is tried.
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } }
        val gallery = details.findViewById<RecyclerView>(R.id.list_view)!!
        // Views get no real frames here, so each poll measures and lays out the content at
        // 1080x4000 until the list has bound position 1, the tile the tour test clicks.
        awaitOnMainLooper { layout(details); gallery.findViewHolderForAdapterPosition(1) != null }
        return details to gallery
    }

    @Test
    fun theTourTileOpensTheHomesTour() {
        val (details, gallery) = openGallery()
        // The tour goes second in the gallery, after the first photo.
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The click may start the activity from a later main-looper task; peekNextStartedActivity
        // does not remove the intent, so the next line can still take it.
        awaitOnMainLooper { shadowOf(details).peekNextStartedActivity() != null }
        val started = shadowOf(details).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        val tour = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        // Runs the tour screen's pending main-looper work, such as loading its page, before the
        // web view's last URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the whole content tree through views and takes the first WebView; first()
        // throws if the screen holds none.
        val webView = views(tour.findViewById<View>(android.R.id.content)!!).filterIsInstance<WebView>().first()
        println("Tour: ${tour.title} ${shadowOf(webView).lastLoadedUrl}")
        // Expected URL is base + "/view-imx?zpid=" + the served home's id, 4.
        assertEquals("$base/view-imx?zpid=4", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aPhotoTileOpensThePhotoViewerAtThatPhoto() {
        val (details, gallery) = openGallery()
        // View types are compared with MediaPresenterType ordinals below, so the adapter's view
        // type for a tile equals its presenter type's ordinal.
        fun types() = (0 until gallery.adapter!!.itemCount).map { gallery.adapter!!.getItemViewType(it) }
        // The second photo follows the tour and the map.
        awaitOnMainLooper { MediaPresenterType.MAP.ordinal in types() }
        // Takes the second PHOTOS position; for types in the order photo, tour, map, photo this
        // gives 3. The index throws if fewer than two photo tiles are listed.
        val photo = types().withIndex().filter { it.value == MediaPresenterType.PHOTOS.ordinal }[1].index
        // Scrolling alone does not bind the holder; the wait below lays out again until it exists.
        gallery.scrollToPosition(photo)
        awaitOnMainLooper { layout(details); gallery.findViewHolderForAdapterPosition(photo) != null }
        gallery.findViewHolderForAdapterPosition(photo)!!.itemView.performClick()
        awaitOnMainLooper { shadowOf(details).peekNextStartedActivity() != null }
        val started = shadowOf(details).nextStartedActivity
        assertEquals(FullScreenPhotoViewerActivity::class.java.name, started.component?.className)
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Viewer: ${viewer.supportActionBar?.title}")
        // "2 of 2": the clicked tile is the second of the two photos served.
        assertEquals("2 of 2", viewer.supportActionBar?.title.toString())
    }

    /**
     * One fixed 1080x4000 measure and layout pass, used instead of a real frame so the list can
     * bind its children.
     */
    private fun layout(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.let {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * Returns the view followed by all its descendants, depth first; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
