package com.galvedex.android.homecomparison

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServer
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Two saved homes are compared side by side: the Saved Homes tab's Compare action opens the comparison screen, which
 * shows the stand-in server's facts of both homes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeComparisonTest.App::class)
class HomeComparisonTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // Written with commit before super.onCreate, so the host is stored before any startup
            // code can read it.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun twoSavedHomesAreComparedSideBySide() {
        // Homes 1 and 3 carry prices of 425,000 and 650,000; home 2 is served but never saved, so
        // it must not appear in the comparison.
        server.serve(entry(home(1, 39.01, -95.01, 425_000)), entry(home(2, 39.02, -95.02)), entry(home(3, 39.03, -95.03, 650_000)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in completes asynchronously, so the test runs the main looper until it reports a
        // logged-in user.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // The user's saved homes, as the stand-in server holds them.
        URL("http://localhost:${StandInServerRule.PORT}${StandInServer.FAVORITE_PROPERTY_PATH}?act=add&zpids=1,3").readBytes()

        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // Made visible so the tab views and the saved list get laid out and can be clicked.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get()
        // The tab's position is taken from the enum's ordinal, and its own view is clicked, as a
        // user would.
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.SAVED_HOME.ordinal)!!.view.performClick()
        // A lambda, so each call reads whatever fragment the tab controller holds at that moment.
        val list = { tabs.tabLayoutController.currentFragment!!.requireView() }
        // Each saved home's card shows its whole address.
        awaitOnMainLooper { listOf("1 Pine St", "3 Pine St").all { street -> rows(list()).any { street in it } } }
        val toolbar = list().requireViewById<Toolbar>(id(tabs, "saved_homes_list_toolbar"))
        // Fires the compare menu item as if it were selected; the comparison is then started
        // through the tabs activity.
        toolbar.menu.performIdentifierAction(id(tabs, "saved_homes_menu_compare"), 0)

        val started = shadowOf(tabs).nextStartedActivity
        // The ids arrive in saved order, 1 then 3.
        assertEquals(listOf(1, 3), started.getIntArrayExtra("KEY_ZPIDS_TO_COMPARE")!!.toList())
        Robolectric.buildActivity(HomeComparisonActivity::class.java, started).setup().visible()
        // Home 3's price is waited for first; the remaining texts are then checked without further
        // waiting.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("\$650,000").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("1 Pine St, Seattle, WA 98101").assertExists()
        composeRule.onNodeWithText("3 Pine St, Seattle, WA 98101").assertExists()
        composeRule.onNodeWithText("\$425,000").assertExists()
        println("Compared: ${server.requests.filter { it.path.endsWith("home-comparison") }}")
    }

    @Test
    fun anUnknownHomeCannotBeCompared() {
        server.serve(entry(home(1, 39.01, -95.01)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // Opens the comparison directly with one served home and one id, 99, that the server
        // doesn't hold.
        HomeComparisonLauncherImpl().launch(tabs, listOf(1, 99))
        val started = shadowOf(tabs).nextStartedActivity
        Robolectric.buildActivity(HomeComparisonActivity::class.java, started).setup().visible()
        composeRule.waitUntil(10_000) {
            // The string is looked up by name, as the id helper allows, and matched by its
            // resolved text.
            composeRule.onAllNodesWithText(application.getString(id(application, "home_comparison_unable_to_load_sh", "string")))
                .fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** The texts of the saved homes list, laid out tall enough for all its cards. */
    private fun rows(list: View): List<String> {
        val recycler = list.requireViewById<View>(R.id.recycler_view)
        // Exact specs of 1080 by 4000 pixels give the list room for every card. Without a measure
        // and layout pass the recycler creates no child views, and the scan would find no text.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return texts(recycler)
    }

    /**
     * Only visible views count, and a hidden group hides its whole subtree; blank texts are
     * dropped, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's resource [name]; the R classes of the libraries differ in tests. */
    private fun id(context: android.content.Context, name: String, type: String = "id") =
        context.resources.getIdentifier(name, type, context.packageName)
}
