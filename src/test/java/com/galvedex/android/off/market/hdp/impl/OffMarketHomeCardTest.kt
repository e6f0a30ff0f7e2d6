package com.galvedex.android.off.market.hdp.impl

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServer
import com.google.android.material.tabs.TabLayout
import java.net.URL
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A saved sold home's card of the Saved Homes tab's list opens it in HomeDetailsActivity, whose details page retriever gives an
 * off-market home the off-market page (`OffMarketHdpFragment`): the home's facts and its value, from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OffMarketHomeCardTest.App::class)
class OffMarketHomeCardTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The details menu asks the Facebook SDK, which its manifest's provider starts on a device. */
    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun aSoldHomesCardOpensItsFactsAndValue() {
        val sold = home(1005, 39.01, -95.01)
            .copy(saleStatus = SaleStatus.RECENTLY_SOLD, saleStatusForHDP = SaleStatus.RECENTLY_SOLD, zestimate = 951_000)
        server.serve(entry(sold))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        URL("${server.url}${StandInServer.FAVORITE_PROPERTY_PATH}?act=add&zpids=1005").readText()
        val application = ApplicationProvider.getApplicationContext<App>()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName))
            .setup().visible().get()
        idle()
        // The Saved Homes tab lists the saved sold home; its card opens it.
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.SAVED_HOME.ordinal)!!.view.performClick()
        idle()
        val card = {
            views(tabs.tabLayoutController.currentFragment!!.requireView()).filterIsInstance<RecyclerView>()
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { card -> texts(card).any { "1005 Pine St" in it } }
        }
        awaitOnMainLooper { card() != null }
        card()!!.performClick()
        idle()

        val started = generateSequence { shadowOf(tabs).nextStartedActivity }
            .first { it.component?.className == HomeDetailsActivity::class.java.name }
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, started).setup().visible().get()
        awaitOnMainLooper {
            details.supportFragmentManager.findFragmentById(R.id.homedetails_fragment_container) is OffMarketHdpFragment
        }

        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("1005 Pine St, Seattle, WA 98101").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("3bds").assertExists()
        composeRule.onNodeWithTag("TEST_TAG_OFF_MARKET_HDP_LAYOUT").performScrollToNode(hasText("\$951,000"))
        composeRule.onNodeWithText("\$951,000").assertIsDisplayed()
        assertTrue(server.requests.any { it.path == "/api/public/v1/home-details" && it.form["zpid"] == "1005" })
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
