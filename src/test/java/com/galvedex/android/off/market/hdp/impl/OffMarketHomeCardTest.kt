package com.galvedex.android.off.market.hdp.impl

import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.homecomparison.HomeComparisonActivity
import com.galvedex.android.homecomparison.HomeComparisonLauncherImpl
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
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
 * A sold home's card on the compare homes screen opens it: the Compose details page hands it (the off-market page's flag
 * off) to HomeDetailsActivity, whose details page retriever gives an off-market home the off-market page
 * (`OffMarketHdpFragment`): the home's facts and its value, from the stand-in server.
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
        server.serve(entry(sold), entry(home(3, 39.03, -95.03, 650_000)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName))
            .setup().get()
        HomeComparisonLauncherImpl().launch(tabs, listOf(1005, 3))
        val comparisonScreen = Robolectric.buildActivity(HomeComparisonActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible()
        val comparison = comparisonScreen.get()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("1005 Pine St, Seattle, WA 98101").fetchSemanticsNodes().isNotEmpty() }

        // The card opens the Compose details page, which hands a home it doesn't draw (its off-market page's flag is off)
        // to the view-based details screen.
        composeRule.onNodeWithText("1005 Pine St, Seattle, WA 98101").performClick()
        val pageScreen = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(comparison).nextStartedActivity).setup().visible()
        // The tabs' first-start screens may be started meanwhile; they are passed over.
        var started: Intent? = null
        awaitOnMainLooper {
            generateSequence { shadowOf(pageScreen.get()).nextStartedActivity }
                .firstOrNull { it.component?.className == HomeDetailsActivity::class.java.name }?.also { started = it } != null
        }
        assertTrue(pageScreen.get().isFinishing)
        // The screens below leave, so that only the details screen's texts are read.
        pageScreen.pause().stop().destroy()
        comparisonScreen.pause().stop().destroy()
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
}
