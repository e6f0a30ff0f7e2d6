/*
 * Starts ModalBalWebviewActivity through its static launcher from a plain activity, then feeds the
 * captured intent into a real build of the screen so the launch extras arrive. The test finds the
 * screen's web view by walking its view tree. It checks the loaded URL against the same web host
 * and build info the screen injects, and checks the "nativeDataAPI" script object. Last, it calls
 * the screen's fragment with an invalid id.
 */
package com.galvedex.android.re.ui.modalbal

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A home's contact form in its modal web view: the form page of the home is loaded, and its scripts
 * read the contact data handed over at launch; a page asking for a home without an id opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ModalBalWebviewActivityTest {

    @Test
    fun contactFormPageOfTheHomeReadsTheContactData() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ModalBalWebviewActivity.launchModalBal(from, 2077, """{"agent":"Ada"}""", "Contact agent", null, null)
        // The intent recorded on `from` carries the zpid and contact props, so building from it is
        // what hands them to the screen.
        val screen = Robolectric.buildActivity(ModalBalWebviewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        // Expected values come from the app's own injectors, so the assertion follows whatever
        // host and package the build uses.
        val injectors = UIRealEstateInjectors[from]
        val webView = findWebView(screen.window.decorView)!!
        assertEquals(
            "${injectors.webHost.uri}/contact/NativeAppContactForm.htm?zpid=2077&p=android&app=${injectors.buildInfo.packageName}" +
                "&fromApp=true&renterProfileVersion=mobile_apps_v1",
            shadowOf(webView).lastLoadedUrl,
        )
        // The interface name is the one page scripts use; getContactModuleProps must return the
        // JSON string passed to launchModalBal unchanged.
        val page = shadowOf(webView).getJavascriptInterface("nativeDataAPI") as ModalBalJavascriptObject
        assertEquals("""{"agent":"Ada"}""", page.getContactModuleProps())

        val fragment = screen.supportFragmentManager.findFragmentById(R.id.webview_fragment) as ModalBalWebViewFragment
        // -1 is the home without an id; no activity may start from the screen.
        fragment.displayHomeDetails(-1)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if the tree has
     * none; firstNotNullOfOrNull stops at the first hit.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
