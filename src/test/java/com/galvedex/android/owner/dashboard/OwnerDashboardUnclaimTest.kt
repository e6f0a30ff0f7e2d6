package com.galvedex.android.owner.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The owner dashboard of a claimed home, opened from its card in the Your Home tab: "Remove this home" unclaims it and
 * opens the main tabs again on Your Home, which no longer lists it; a home the server no longer holds as claimed stays on its dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OwnerDashboardUnclaimTest.App::class)
class OwnerDashboardUnclaimTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun removingAClaimedHomeFromItsDashboardUnclaimsIt() {
        val tabs = signedInTabsOwning(1, 2, 3)
        val dashboard = openDashboard(tabs, "1 Pine St")

        removeThisHome()
        // The server records a request before it answers it: the claim is gone once it has answered.
        awaitOnMainLooper { !server.claimedHomes.isClaimed(1) }

        // Released, the dashboard opens the main tabs again on Your Home.
        val reopen = awaitStarted(dashboard)
        assertEquals(MainTabActivity::class.java.name, reopen.component?.className)
        select(tabs, Tab.MAIN_MAP)
        tabsController.newIntent(reopen)
        idle()
        awaitOnMainLooper { card(tabs, "2 Pine St") != null && card(tabs, "3 Pine St") != null }
        println("Your homes: ${texts(current(tabs))}")
        assertNull(card(tabs, "1 Pine St"))
    }

    @Test
    fun aHomeNoLongerClaimedOnTheServerStaysOnItsDashboard() {
        val tabs = signedInTabsOwning(1, 2, 3)
        val dashboard = openDashboard(tabs, "1 Pine St")
        // Released meanwhile from another device: the server answers UnclaimHome with an error.
        server.claimedHomes.unclaim(1)

        removeThisHome()
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "UnclaimHome" } }
        idle()
        assertNull(shadowOf(dashboard).nextStartedActivity)
        compose.onNodeWithText("1 Pine St").assertExists()
    }

    private lateinit var tabsController: ActivityController<MainTabActivity>

    /** The next screen [activity] starts, waiting up to 10 s while the dashboard's composition runs. */
    private fun awaitStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < deadline) { "No screen started within 10 s" }
            Thread.sleep(10)
            idle()
            compose.waitForIdle()
        }
        return shadowOf(activity).nextStartedActivity
    }

    /** Ada, signed in, owns the homes [zpids] (n Pine St, valued by their Zestimates); the main tabs open. */
    private fun signedInTabsOwning(vararg zpids: Int): MainTabActivity {
        server.serve(*zpids.map { entry(owned(it)) }.toTypedArray())
        server.claimedHomes.load(zpids.associateWith { "OWNERSHIP" })
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        tabsController = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible()
        return tabsController.get().also { idle() }
    }

    /** Opens the Your Home tab, taps the card of [street] and starts the home details it opens: the owner dashboard. */
    private fun openDashboard(tabs: MainTabActivity, street: String): Activity {
        select(tabs, Tab.YOUR_HOME)
        awaitOnMainLooper { card(tabs, street) != null }
        card(tabs, street)!!.performClick()
        idle()
        val details = shadowOf(tabs).nextStartedActivity!!
        println("Card opens: ${details.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(details.component!!.className) as Class<out Activity>
        val dashboard = Robolectric.buildActivity(type, details).setup().visible().get()
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "OwnerDashboardQuery" } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(street).fetchSemanticsNodes().isNotEmpty() }
        // The screens started so far (the tabs' first-run sign-in step) are not the dashboard's.
        while (shadowOf(dashboard).nextStartedActivity != null) Unit
        return dashboard
    }

    /** Taps the dashboard's "Show actions", then "Remove this home". */
    private fun removeThisHome() {
        compose.onNodeWithContentDescription("Show actions").performClick()
        compose.onNodeWithText("Remove this home").performClick()
    }

    /** An owner's home: off the market, valued by its Zestimate. */
    private fun owned(zpid: Int) =
        home(zpid, 47.6 + zpid / 1000.0, -122.3).copy(saleStatus = SaleStatus.ZESTIMATE, saleStatusForHDP = SaleStatus.ZESTIMATE, zestimate = 400_000 + zpid * 1000)

    private fun select(tabs: MainTabActivity, tab: Tab) {
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(tab.ordinal)!!.view.performClick()
        idle()
    }

    private fun current(tabs: MainTabActivity) = tabs.tabLayoutController.currentFragment!!.requireView()

    /** The card of the Your Home list whose texts name [street]. */
    private fun card(tabs: MainTabActivity, street: String): View? {
        val id = tabs.resources.getIdentifier("recycler_view", "id", tabs.packageName)
        val recycler = tabs.tabLayoutController.currentFragment?.view?.findViewById<RecyclerView>(id) ?: return null
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { c -> texts(c).any { street in it } }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
