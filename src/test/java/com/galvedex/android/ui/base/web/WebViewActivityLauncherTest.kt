/*
 * Runs WebViewActivity under Robolectric. A resumed AppCompatActivity serves as the launching
 * context. Either the launcher or WebViewActivity.createIntent produces the intent, and the web
 * view screen is then built from it and inspected through shadows. The WebView is found by walking
 * the decor view tree, so the tests do not rely on its view id. Its shadow gives both the last url
 * passed to loadUrl and the WebViewClient, whose shouldOverrideUrlLoading answers are checked
 * against the intents the screen then records.
 */
package com.galvedex.android.ui.base.web

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page the app opens in its own web view: the launcher starts the web view screen, its fragment
 * loads the url, and the page's phone and mail links leave the web view for the dialer and email.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityLauncherTest {

    @Test
    fun launchOpensTheUrlInTheWebViewScreen() {
        val from = from()

        WebViewActivityLauncher().launch(from, "https://example.test/page", "Page title")

        // Robolectric does not start activities. It records the intent, and nextStartedActivity
        // takes it off the queue, so a second read would give the next one or null.
        val started = shadowOf(from).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // setup() takes the activity through create, start, resume and visible, so the fragment
        // has already loaded its url by the time the shadow is read.
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertEquals("https://example.test/page", shadowOf(findWebView(screen.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun theWebViewScreenShowsTheTitleAndSubtitleItWasLaunchedWith() {
        val from = from()

        WebViewActivityLauncher().launch(from, "https://example.test/page", "Page title", "Page subtitle")

        val screen = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        println("Action bar: ${screen.supportActionBar?.title} / ${screen.supportActionBar?.subtitle}")
        assertEquals("Page title", screen.supportActionBar?.title?.toString())
        assertEquals("Page subtitle", screen.supportActionBar?.subtitle?.toString())
    }

    @Test
    fun phoneAndMailLinksOfThePageOpenTheDialerAndAnEmail() {
        val intent = WebViewActivity.createIntent(from(), "https://example.test/agent", null, null, false)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = findWebView(screen.window.decorView)!!
        // The client is read from the WebView's shadow, so the test calls shouldOverrideUrlLoading
        // itself instead of navigating a page.
        val client = shadowOf(webView).webViewClient

        // An https link returns false, so the WebView keeps it, and no activity is recorded, as
        // the null check below confirms.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.test/next"))
        assertNull(shadowOf(screen).nextStartedActivity)

        // A true answer means the link was taken out of the web view. The intent is ACTION_DIAL,
        // so it opens the dialer with the number rather than placing a call.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:2065550100"))
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data?.scheme)

        // The mailto query is split into extras. The address goes to EXTRA_EMAIL and cc to
        // EXTRA_CC. The absent bcc leaves EXTRA_BCC unset, and the subject's %20 is decoded to a
        // space.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:agent@example.test?cc=team@example.test&subject=Tour%20request&body=Hello"))
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertArrayEquals(arrayOf("agent@example.test"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(arrayOf("team@example.test"), mail.getStringArrayExtra(Intent.EXTRA_CC))
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_BCC))
        assertEquals("Tour request", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * An empty, resumed activity whose shadow records whatever it starts.
     */
    private fun from() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree
     * holds none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
