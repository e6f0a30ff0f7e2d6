package com.galvedex.android.ui.base.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page the app opens in its own web view: the launcher starts the web view screen, and its
 * fragment loads the url.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityLauncherTest {

    @Test
    fun launchOpensTheUrlInTheWebViewScreen() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        WebViewActivityLauncher().launch(from, "https://example.test/page", "Page title")

        val started = shadowOf(from).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertEquals("https://example.test/page", shadowOf(findWebView(screen.window.decorView)).lastLoadedUrl)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
