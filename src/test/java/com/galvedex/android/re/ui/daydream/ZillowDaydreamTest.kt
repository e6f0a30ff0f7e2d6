/*
 * Starts the dream service the way the system would and checks what its window shows from the blog
 * feed served by the server rule. Setup points the JVM's HTTP proxy at the server and registers a
 * proxy IDreamManager that records the activity intent the dream asks to start. startDream binds
 * and attaches the dream, idles the looper so that this request is made, and then builds a
 * DreamActivity from the recorded intent. The tests read pages from the ViewPager inside the
 * ViewFlipper, collect titles by walking the view tree, and tap with raw touch events.
 */
package com.galvedex.android.re.ui.daydream

import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IRemoteCallback
import android.os.Looper
import android.os.SystemClock
import android.service.dreams.DreamActivity
import android.service.dreams.DreamService
import android.service.dreams.IDreamManager
import android.service.dreams.IDreamService
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.re.ui.R
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The Daydream, started as the system starts a screen saver: its pages show the blog's posts from
 * the feed, and a tap on a page opens the post.
 */
@RunWith(RobolectricTestRunner::class)
class ZillowDaydreamTest {

    @get:Rule
    val server = StandInServerRule()

    /** The dream's window, as the system's dream manager is asked to open it. */
    private var dreamActivity: Intent? = null

    /** The system's dream manager: it opens the dream's window, as an activity. */
    private val dreamManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDreamManager::class.java)) { _, method, args ->
        if (method.name == "startDreamActivity") dreamActivity = args[0] as Intent
        // Every call on the fake manager returns null; only startDreamActivity is acted on, and
        // its intent is kept for startDream.
        null
    } as IDreamManager

    @Before
    fun pointTheBlogHostAtTheServer() {
        // The device's HTTP proxy is the stand-in server, which answers for the blog's host.
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", StandInServerRule.PORT.toString())
        // The dream reaches the dream manager under this service name, so the fake must be
        // registered and marked available before the dream attaches.
        ShadowServiceManager.addBinderService(DreamService.DREAM_SERVICE, IDreamManager::class.java, dreamManager)
        ShadowServiceManager.setServiceAvailability(DreamService.DREAM_SERVICE, true)
    }

    @After
    fun noProxy() {
        // The proxy properties are JVM-wide, so they are cleared to keep them from reaching later
        // tests in the same process.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    @Test
    fun thePagesShowTheBlogsPostsAndATapOpensOne() {
        server.serve()
        // Ten posts, kept under the category whose feed path is checked below.
        server.blog.load(JsonObject().apply { add("celebrity-real-estate", posts(10)) })
        val window = startDream()

        awaitOnMainLooper { titles(window).isNotEmpty() }
        println("Pages shown: ${titles(window)}")
        val pager = window.requireViewById<ViewFlipper>(R.id.blog_viewflipper).getChildAt(0) as ViewPager
        // The pager opens on index 1, and the page at that index holds the first post.
        assertEquals(1, pager.currentItem)
        val page = (pager.adapter as AwesomePagerAdapter).views[pager.currentItem]
        assertEquals("Post 1: a lake house", page.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Three bedrooms by the lake, number 1.", page.requireViewById<TextView>(R.id.description).text.toString())
        assertTrue(server.requests.any { it.path == "/category/celebrity-real-estate/feed/" })

        tap(page.requireViewById<View>(R.id.scrollview))
        val flipper = window.requireViewById<ViewFlipper>(R.id.blog_viewflipper)
        // The tap flips the flipper to child 1, the WebView, which loads the post's link.
        assertEquals(1, flipper.displayedChild)
        println("Tapped the first page: ${shadowOf(flipper.getChildAt(1) as WebView).lastLoadedUrl}")
        assertEquals("http://news-feed.example/post-1/", shadowOf(flipper.getChildAt(1) as WebView).lastLoadedUrl)
    }

    @Test
    fun aFeedTheBlogDoesNotHaveLeavesThePagesLoading() {
        server.serve()
        // The posts are kept under a category other than the one the dream requests, so its feed
        // request finds none.
        server.blog.load(JsonObject().apply { add("renting", posts(10)) })
        val window = startDream()

        awaitOnMainLooper { server.requests.any { it.path.startsWith("/category/") } }
        // Gives the empty answer half a second on the looper before checking that no title was
        // filled and that the loading spinner still shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(emptyList<String>(), titles(window))
        val pager = window.requireViewById<ViewFlipper>(R.id.blog_viewflipper).getChildAt(0) as ViewPager
        val page = (pager.adapter as AwesomePagerAdapter).views[pager.currentItem]
        assertEquals(View.VISIBLE, page.requireViewById<ProgressBar>(R.id.imageLoading).visibility)
    }

    /** Binds the dream and attaches it as the system does, then opens the window it asks for. */
    private fun startDream(): View {
        val dream = Robolectric.buildService(ZillowDaydream::class.java).create().get()
        // attach gets a fresh Binder and a callback whose result is ignored; what matters is that
        // it leads the dream to ask the fake manager for its window.
        IDreamService.Stub.asInterface(dream.onBind(Intent(DreamService.SERVICE_INTERFACE)))
            .attach(Binder(), false, false, object : IRemoteCallback.Stub() {
                override fun sendResult(data: Bundle?) = Unit
            })
        shadowOf(Looper.getMainLooper()).idle()
        // dreamActivity is set only if attaching made the dream call startDreamActivity; otherwise
        // the non-null assertion fails here.
        val activity = Robolectric.buildActivity(DreamActivity::class.java, dreamActivity!!).setup().get()
        return activity.window.decorView
    }

    private fun posts(count: Int) = JsonArray().apply {
        (1..count).forEach { n ->
            add(JsonObject().apply {
                addProperty("title", "Post $n: a lake house")
                addProperty("description", "Three bedrooms by the lake, number $n.")
                addProperty("link", "http://news-feed.example/post-$n/")
            })
        }
    }

    private fun titles(view: View): List<String> = when {
        // Only non-empty title texts are collected, so a page whose title is not filled yet adds
        // nothing; the first test waits for this list to be non-empty.
        view.id == R.id.title -> listOfNotNull((view as TextView).text.toString().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events land at (10, 10) in the view's coordinates, with the up event 50 ms after
        // the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The tap is a single tap once the double-tap time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
