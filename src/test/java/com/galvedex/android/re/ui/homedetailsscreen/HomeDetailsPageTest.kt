package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * A home without photos of its own opens, as a home card opens it, on the native details page: its status from
 * the details service and, below it, the home's web details page (address, price, facts) fetched from the stand-in server. A home
 * whose details can't be loaded shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeDetailsActivityTest.App::class, shadows = [HomeDetailsPageTest.ServerWebView::class])
class HomeDetailsPageTest {

    /** The web engine of a device: an http page is fetched from its server, then finishes loading (or fails to connect). */
    @Implements(WebView::class)
    class ServerWebView : ShadowWebView() {
        /**
         * The real WebView this shadow belongs to, handed to the client callbacks.
         */
        @RealObject
        lateinit var view: WebView
        /**
         * Body of the last http page fetched; null until a fetch succeeds, which the test waits
         * on.
         */
        var page: String? = null

        @Implementation
        override fun loadUrl(url: String) {
            // Keeps the stock shadow's record of the loaded URL before the fetch is added.
            super.loadUrl(url)
            val main = Handler(Looper.getMainLooper())
            // Non-http URLs are not fetched: they finish on a later main-looper turn and leave
            // page as it was.
            if (!url.startsWith("http")) {
                main.post { webViewClient?.onPageFinished(view, url) }
                return
            }
            // The fetch runs on a plain thread, so loadUrl returns at once as on a device.
            thread {
                // A 4xx or 5xx answer still yields its error body as a successful page; only an
                // exception, such as a refused connection, becomes a failure with ERROR_CONNECT.
                val body = runCatching {
                    (URL(url).openConnection() as HttpURLConnection).run { (if (responseCode >= 400) errorStream else inputStream).bufferedReader().readText() }
                }
                // Results go back to the main looper, where the client callbacks run, and they run
                // only when the test idles or awaits it.
                main.post {
                    // page is set before onPageFinished, so a client reacting to the finish
                    // already sees the body.
                    body.onSuccess { page = it; webViewClient?.onPageFinished(view, url) }
                        .onFailure { webViewClient?.onReceivedError(view, WebViewClient.ERROR_CONNECT, it.message, url) }
                }
            }
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun aHomeWithoutPhotosShowsItsDetailsAndItsPageFromTheServer() {
        // Home 8 priced at 640,000, with 2 bathrooms and 1,500 sqft; the page asserts read these
        // back.
        server.serve(entry(home(8, 39.08, -95.08, price = 640_000).copy(bathrooms = 2f, livingArea = 1500)))
        val details = open(8)
        // 'For sale' comes from the details service, so this waits until the service's answer is
        // shown.
        awaitOnMainLooper { texts(content(details)).contains("For sale") }
        val fragment = details.supportFragmentManager.findFragmentById(R.id.homedetails_fragment_container)!!
        assertEquals(NativeHomeDetailsFragment::class.java, fragment.javaClass)
        // single fails if the screen holds no WebView or more than one.
        val web = Shadow.extract<ServerWebView>(views(content(details)).filterIsInstance<WebView>().single())
        // Waits for both the fetched body and the fragment's own finished flag.
        awaitOnMainLooper { web.page != null && (fragment as NativeHomeDetailsFragment).isPageFinishedLoading }
        println("Details: ${texts(content(details))}\nPage: ${web.page}")
        // The rendered page is requested with the home id in its zprop form field; last checks the
        // most recent such request.
        assertEquals("8", server.requests.last { it.path == "/mobile/homedetail/MobileHdpRendered.htm" }.form["zprop"])
        // The server renders the address, the price with its status, and the area into the body.
        assertTrue("8 Pine St, Seattle, WA 98101" in web.page!!)
        assertTrue("$640,000 - For sale" in web.page!!)
        assertTrue("1,500 sqft" in web.page!!)
    }

    @Test
    fun aHomeWhoseDetailsFailShowsTheError() {
        // The entry carries a 503 under standInDetailsStatus, which this test expects to make the
        // details fetch fail.
        server.serve(entry(home(9, 39.09, -95.09)).apply { addProperty("standInDetailsStatus", 503) })
        val details = open(9)
        // Resolved from resources, so the wait compares against the text the screen shows.
        val error = details.getString(R.string.home_details_error_no_data)
        awaitOnMainLooper { texts(content(details)).contains(error) }
        assertTrue(server.requests.any { it.path == "/api/public/v1/home-details" })
    }

    /**
     * Every controller that open builds, so that each screen is destroyed after the test, even
     * after a failure.
     */
    private val opened = mutableListOf<ActivityController<HomeDetailsActivity>>()

    /** Opens the home as a home card does (HomeDetailsActivity.launch with the home's id). */
    private fun open(zpid: Int): HomeDetailsActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(zpid)))
        // The controller is recorded before setup, so a screen whose setup throws is still torn
        // down.
        return Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).also { opened += it }.setup().get()
    }

    /** The screen is closed at the end, so its page no longer listens to the process-wide sign-in of later tests. */
    @After
    fun closeDetails() {
        // Steps each screen down in lifecycle order, so its pause and stop callbacks run before
        // destroy.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Depth-first, parent before children in child order; hidden views are included.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content)!!.also {
        // Measures and lays out at an exact 1080×4000 on each call, so views that add or place
        // children during layout have them before the tree is walked.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when {
        // A view that isn't VISIBLE hides its whole subtree, so hidden text never satisfies a
        // wait.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped; a non-blank text is one entry, newlines included.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
