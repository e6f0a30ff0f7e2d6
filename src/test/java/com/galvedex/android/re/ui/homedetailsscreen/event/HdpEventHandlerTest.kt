package com.galvedex.android.re.ui.homedetailsscreen.event

import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.di.HdpComposeEventHandlers
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose details page's event handler, in a page's view model scope as the app's component creates it for the page:
 * the toolbar's save, sent by a signed-in person for the page's home, saves the home on the stand-in server; a share
 * before the page has its home gets the "not available" message instead of a share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HdpEventHandlerTest.App::class)
class HdpEventHandlerTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            // Written with commit before super.onCreate, so whatever the app sets up there already
            // reads the local server's host.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private fun pageScope(): HdpComposeEventHandlers {
        // Cast from the generated component to the app's component type, which exposes the
        // view-model factory.
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as ZillowAppComponent
        // Each call creates a new component, so a test calls this once and takes both the handler
        // and the shared flows from that same instance.
        return component.hdpComposeViewModelComponentFactory().create() as HdpComposeEventHandlers
    }

    private fun startApp(): FragmentActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        // The launch intent of the app's own package, so the main tab activity starts as it would
        // from the launcher.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
    }

    @Test
    fun savingThePagesHomeReachesTheServer() {
        server.serve(entry(home(3, 39.03, -95.03, 650_000)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        val activity = startApp()
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val page = pageScope()

        var saved = false
        CoroutineScope(Dispatchers.Main).launch {
            // The page's home, as the page's view model loads it.
            withContext(Dispatchers.IO) { page.mappableItemRepository.get().fetchMappableItem(HomeMapItemId(3)) }
            page.forSaleHdpEventHandler.get().onHdpUserEvent(OnToolbarEvent(OnFavorite, activity))
            saved = true
        }
        // The saved homes store takes the server's answer and says so.
        val savedText = activity.getString(com.galvedex.android.ui.base.R.string.favorite_home_saved)
        // Passes only once the coroutine has returned and the latest toast is the saved text; a
        // later toast with other text keeps it waiting.
        awaitOnMainLooper { saved && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == savedText }

        // Exactly one request with act=add must have reached the server, with home 3 in zpids; a
        // repeated save would fail single.
        val save = server.requests.single { it.form["act"] == "add" }
        assertEquals("3", save.form["zpids"])
        // The store stays a listener of the process-wide login manager: signed out, it forgets the saved home, so a
        // later test's sign-in doesn't send it again after this test's server has stopped.
        LoginManager.getInstance().signOut()
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun sharingBeforeThePageHasItsHomeIsNotAvailable() {
        server.serve(entry(home(3, 39.03, -95.03)))
        val activity = startApp()
        val page = pageScope()

        var done = false
        CoroutineScope(Dispatchers.Main).launch {
            // Unlike the save test, no fetch of home 3 comes before the event.
            page.forSaleHdpEventHandler.get().onHdpUserEvent(OnToolbarEvent(OnShare, activity))
            done = true
        }
        awaitOnMainLooper { done }

        // The handler queues a state for the page instead of acting; value is the list of pending
        // states.
        val pending = page.hdpEventSharedDataFlows.get().pendingHdpViewModelEventStates.value
        // Exactly one message state, holding the unhandled-event string's resource id, and nothing
        // else.
        assertEquals(listOf(HdpUserMessageState(messageResId = R.string.hdp_unhandled_event)), pending)
    }

    @Test
    fun theWebViewsLinksOpenInTheAppsWebViewAndOtherHomesOnTheirPage() {
        server.serve(entry(home(3, 39.03, -95.03)))
        startApp()
        val page = pageScope()
        val webViewEvents = page.forSaleHdpWebViewEventHandler.get()

        var done = false
        CoroutineScope(Dispatchers.Main).launch {
            // A request from the page's web content to show home 5 becomes a pending LaunchHdp for
            // that home.
            webViewEvents.onHdpWebViewEvent(HdpWebViewEvent.DisplayHomeDetails(5))
            done = true
        }
        awaitOnMainLooper { done }
        // An https link is taken over (true) and queued to open in the app's web view.
        assertEquals(true, webViewEvents.onShouldOverrideUrlLoading("https://www.homes.example/schools"))
        // An empty URL is left to the WebView (false) and queues nothing, as the two-entry list
        // below shows.
        assertEquals(false, webViewEvents.onShouldOverrideUrlLoading(""))

        val pending = page.hdpEventSharedDataFlows.get().pendingHdpViewModelEventStates.value
        // States keep the order the events arrived in: the home first, then the link.
        assertEquals(listOf(LaunchHdp(HomeMapItemId(5)), LaunchInternalUrl("https://www.homes.example/schools")), pending)
    }
}
