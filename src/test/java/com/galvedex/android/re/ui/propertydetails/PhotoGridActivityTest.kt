package com.galvedex.android.re.ui.propertydetails

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.GridView
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.Media
import com.galvedex.android.re.ui.R
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.video.playback.ui.ExoPlayerFragment
import com.galvedex.android.video.playback.ui.FullScreenVideoActivity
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
 * A home's photos in the photo grid: a tapped thumbnail opens the full screen viewer on that photo,
 * whose image the app's image loader fetches from the stand-in host. A home video plays full screen;
 * without a video link the player closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhotoGridActivityTest.App::class)
class PhotoGridActivityTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            // Uses commit, so the write is done synchronously, and runs before super.onCreate(),
            // so the host is already stored when the base application's start-up runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    /**
     * As a JUnit rule it wraps each test, so every test gets a server on PORT with only what that
     * test serves.
     */
    @get:Rule
    val server = StandInServerRule(PORT)

    @Test
    fun aGridPhotoOpensFullScreenWithItsImage() {
        val urls = listOf(1, 2).map { "http://localhost:$PORT/media/7/$it.jpg" }
        // The same list is passed for both arguments of AllPropertyPhotos.
        val photos = Media.AllPropertyPhotos(urls, urls)
        server.serve(entry(home(7, 39.0, -95.0).copy(media = Media(allPropertyPhotos = photos))))
        // ImageURL ids are the list positions as strings ("0" and "1"), and each URL is passed for
        // both link arguments.
        val images = urls.mapIndexed { i, url -> ImageURL("$i", url, url, false) }
        // As home details builds its gallery from the home's photo links.
        val container = MediaPresenterContainer(images.map<ImageURL, MediaPresenter> { ImagePresenter(it, false, false) })
        // setup() takes the activity through create, start and resume, so the grid and its adapter
        // exist when get() returns.
        val grid = Robolectric.buildActivity(PhotoGridActivity::class.java, Intent(app(), PhotoGridActivity::class.java)
            .putExtra(PhotoGridActivity.INTENT_EXTRA_MEDIA_CONTAINER, container)).setup().get()
        val gridView = grid.findViewById<GridView>(R.id.photo_grid_view)!!
        // Two links give two grid cells.
        assertEquals(2, gridView.adapter.count)
        // Clicks position 1, the second cell. The view passed in is a fresh adapter view, because
        // performItemClick needs one but the test does not depend on which view it is.
        gridView.performItemClick(gridView.adapter.getView(1, null, gridView), 1, 0)

        // nextStartedActivity removes and returns the intent the grid tried to start, because
        // Robolectric records starts instead of running them.
        val viewerIntent = shadowOf(grid).nextStartedActivity
        // The check expects index 2 for a click on position 1; -1 is the default, so a missing
        // extra fails the assertion.
        assertEquals(2, viewerIntent.getIntExtra(FullScreenPhotoViewerActivity.INTENT_EXTRA_MEDIA_INDEX, -1))
        // The viewer is built from the grid's own intent, so it gets exactly the extras the grid
        // put in.
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, viewerIntent).setup().get()
        // Both conditions must hold: the server saw the request for the second photo, and some
        // image in the viewer shows a decoded bitmap.
        awaitOnMainLooper { server.requests.any { it.path == "/media/7/2.jpg" } && photoShown(viewer) }
        println("Photo requests: ${server.requests.filter { it.path.startsWith("/media/") }.map { it.path }}")
    }

    @Test
    fun aGridCellShowsItsPhoto() {
        // Home 8 and its own links keep this test's requests apart from the other photo test's
        // home 7.
        val urls = listOf(1, 2).map { "http://localhost:$PORT/media/8/$it.jpg" }
        server.serve(entry(home(8, 39.0, -95.0).copy(media = Media(allPropertyPhotos = Media.AllPropertyPhotos(urls, urls)))))
        val container = MediaPresenterContainer(urls.mapIndexed { i, url -> ImageURL("$i", url, url, false) }
            .map<ImageURL, MediaPresenter> { ImagePresenter(it, false, false) })
        val grid = Robolectric.buildActivity(PhotoGridActivity::class.java, Intent(app(), PhotoGridActivity::class.java)
            .putExtra(PhotoGridActivity.INTENT_EXTRA_MEDIA_CONTAINER, container)).setup().get()
        val gridView = grid.findViewById<GridView>(R.id.photo_grid_view)!!
        // Takes the thumbnail of position 1 from a view the adapter creates outside the grid; the
        // image loader still fills it.
        val thumb = gridView.adapter.getView(1, null, gridView).findViewById<ImageView>(R.id.grid_thumb_view)!!
        awaitOnMainLooper {
            // Each poll moves the paused main looper clock forward 250 ms, so delayed image
            // delivery runs; the condition is true once the drawable is a bitmap 64 pixels wide.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            (thumb.drawable as? BitmapDrawable)?.bitmap?.width == 64
        }
    }

    @Test
    fun aHomeVideoPlaysFullScreenAndNoLinkClosesThePlayer() {
        val url = "http://localhost:$PORT/media/7/tour.mp4"
        // The extra's key is the activity's canonical class name plus ".videoUrl".
        val player = Robolectric.buildActivity(FullScreenVideoActivity::class.java, Intent(app(), FullScreenVideoActivity::class.java)
            .putExtra(FullScreenVideoActivity::class.java.canonicalName + ".videoUrl", url)).setup().get()
        // Throws ClassCastException if the container holds no ExoPlayerFragment, which fails the
        // test.
        val fragment = player.supportFragmentManager.findFragmentById(R.id.full_screen_video_fragment_container) as ExoPlayerFragment
        // The activity must pass the URL through to the fragment's arguments unchanged.
        assertEquals(url, fragment.requireArguments().getString("EXTRA_VIDEO_CONTENT_URI"))
        // isShown is true only if the controller and all of its ancestors are visible and
        // attached.
        assertTrue(fragment.requireView().findViewById<android.view.View>(R.id.exoplayer_media_controller)!!.isShown)

        // The same activity with no URL extra must end itself during setup.
        val noLink = Robolectric.buildActivity(FullScreenVideoActivity::class.java, Intent(app(), FullScreenVideoActivity::class.java)).setup().get()
        assertTrue(noLink.isFinishing)
    }

    /**
     * Polled from awaitOnMainLooper. Each call advances the clock, then scans the viewer's whole
     * view tree for an image that shows a bitmap 64 pixels wide.
     */
    private fun photoShown(viewer: FullScreenPhotoViewerActivity): Boolean {
        // The image loader hands over what it decoded in batches, after a short delay of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        return viewer.window.decorView.findViewsWithImages().any { (it.drawable as? BitmapDrawable)?.bitmap?.width == 64 }
    }

    /**
     * Collects ImageViews depth first. An ImageView returns only itself, a ViewGroup merges the
     * results of its children, and any other view adds nothing.
     */
    private fun android.view.View.findViewsWithImages(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWithImages() }
        else -> emptyList()
    }

    private fun app() = ApplicationProvider.getApplicationContext<App>()

    private companion object {
        // The port the rule listens on; App's onCreate builds the host from the same value.
        val PORT = StandInServerRule.PORT
    }
}
