package com.galvedex.android.re.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivityTest
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.controls.LabeledSetting
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The agent finder opened as LeaderboardActivity.launch opens it: its template web view renders the
 * directory's agents from the stand-in server, and a service picked in the filter drawer reloads
 * them with that service. "Current location" without a location fix tells the user so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeaderboardActivityTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class LeaderboardActivityTest {

    /** The app, on the stand-in server from its start (its web services and client configuration). */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}")
                .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Test
    fun theAgentFinderShowsTheDirectorysAgentsAndItsFilterReloadsThem() {
        val activity = open()
        val web = webView(activity)
        awaitOnMainLooper { shadowOf(web).lastLoadedUrl.orEmpty().startsWith("javascript:ZMOB_RenderTemplate") }
        val first = shadowOf(web).lastLoadedUrl
        assertTrue(first, "Dana Buyer" in first && "Sam Seller" in first)

        // The drawer's service setting: pick "Buying", then show the results.
        activity.requireViewById<View>(R.id.agentfilter_service).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        activity.requireViewById<ViewGroup>(R.id.agentfilter_button_bar).requireViewById<View>(R.id.custom_button_bar_button2).performClick()
        awaitOnMainLooper { shadowOf(web).lastLoadedUrl != first && shadowOf(web).lastLoadedUrl.startsWith("javascript:") }
        val reloaded = shadowOf(web).lastLoadedUrl
        assertEquals("buying", server.requests.last { it.path == "/web-services/Directory" && it.form["act"] == "list" }.form["service"])
        assertTrue(reloaded, "Dana Buyer" in reloaded)
        assertFalse(reloaded, "Sam Seller" in reloaded)
    }

    @Test
    fun currentLocationWithoutAFixSaysSo() {
        val activity = open()
        activity.onQueryTextSubmit(activity.getString(R.string.current_location_keyword))
        assertEquals(activity.getString(R.string.homes_map_no_gps), ShadowToast.getTextOfLatestToast())
        // The submitted text is a recent search of the app's static manager: later tests in the JVM don't expect it.
        SuggestedSearchesManager.instance.removeRecentSearch(activity.getString(R.string.current_location_keyword))
    }

    @Test
    fun aMinimumPriceTooLongForAnIntIsAppliedAsTheHighestPrice() {
        val activity = open()

        activity.requireViewById<View>(R.id.agentfilter_price_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val fields = dialog.requireViewById<ViewGroup>(androidx.appcompat.R.id.custom).getChildAt(0) as ViewGroup
        (fields.getChildAt(0) as EditText).setText("99999999999")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("\$2,147,483,647+", activity.requireViewById<LabeledSetting>(R.id.agentfilter_price_setting).description)
        awaitOnMainLooper { server.requests.any { it.path == "/web-services/Directory" && it.form["minPriceRange"] == "2147483647" } }
    }

    /** The agents the directory holds, then the screen as LeaderboardActivity.launch starts it. */
    private fun open(): LeaderboardActivity {
        server.serve()
        val app = ApplicationProvider.getApplicationContext<App>()
        server.mortgage.loadClientConfig(app.packageName, JsonObject())
        // A device has an Android id, which the template's configuration carries.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The install's id, which the app's web services made on an earlier launch.
        InstallationIdProvider(app).installationId
        // The application fetches its configuration once the main looper runs.
        awaitOnMainLooper { UIZillowInjectors.get(app).appConfigInitializable.appConfig.rawClientConfig != null }
        server.directory.load(JsonParser.parseString("""[
            {"name": "Dana Buyer", "location": "Seattle, WA", "services": ["buying"]},
            {"name": "Sam Seller", "location": "Seattle, WA", "services": ["selling"]}]""").asJsonArray)
        return Robolectric.buildActivity(LeaderboardActivity::class.java, Intent(app, LeaderboardActivity::class.java)).setup().get()
    }

    private fun webView(activity: LeaderboardActivity): WebView =
        activity.requireViewById<ViewGroup>(R.id.webview_layout).getChildAt(0) as WebView
}
