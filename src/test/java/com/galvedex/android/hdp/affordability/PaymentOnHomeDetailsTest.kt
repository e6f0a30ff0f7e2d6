package com.galvedex.android.hdp.affordability

import android.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.framework.domain.getSuccessDomainPart
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A for-sale home's monthly payment on its details page, opened as the app opens a home: the payment spoke's
 * calculator computes the payment again for a typed down payment, and leaves it for a rate that is no number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentOnHomeDetailsTest.App::class)
class PaymentOnHomeDetailsTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            // The host is written with commit, which is synchronous, before super.onCreate, so it
            // is stored before any startup code can read it.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Serves on the same fixed port the host preference names, so the app's calls reach this
     * server.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * An empty rule launches no activity of its own; the activities come from Robolectric below,
     * and the rule only finds and reads their Compose trees.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Clears the served flags after every test, so the hub-and-spoke flag set below does not carry
     * into another test.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun aTypedDownPaymentRecalculatesTheHomesPayment() {
        // The payment link this test follows lives on the hub-and-spoke page, which this flag
        // turns on.
        StandInSplit.serve(mapOf(HdpBooleanFeatureFlag.ANDROID_FSHDP_HUB_AND_SPOKE.trialName to "on"))
        server.serve(entry(home(3, 39.03, -95.03, 650_000)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // Asks the launcher injected into the tabs activity to open home 3; this only starts an
        // activity, so the next line builds the intent it started.
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(3))
        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // The calculator needs the page's affordability part, so the test waits until that part is
        // a success before looking for the glance section.
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<AffordabilityDomain>() != null }

        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At a glance").fetchSemanticsNodes().isNotEmpty() }
        // Exactly one scrollable node holds the glance section; scrolling it to the link brings
        // the link into the composed tree before it is clicked.
        composeRule.onAllNodes(hasScrollToNodeAction()).filterToOne(hasAnyDescendant(hasText("At a glance"))).performScrollToNode(hasText("See payment details"))
        composeRule.onNodeWithText("See payment details").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Monthly cost calculator").fetchSemanticsNodes().isNotEmpty() }
        // The payment for the served 650,000 price, before any edit.
        composeRule.onNodeWithText("\$3,934/mo").assertExists()

        composeRule.onNodeWithText("Principal & interest").performScrollTo().performClick()
        // Replacing the whole field with 10 sets a 10 percent down payment, after which the
        // asserted payment moves from 3,934 to 4,587.
        composeRule.onNodeWithText("Down payment (%)").performScrollTo().performTextReplacement("10")
        composeRule.waitForIdle()
        composeRule.onNodeWithText("\$4,587/mo").assertExists()

        // A rate that is no number leaves the last computed payment in place, so the figure stays
        // at 4,587 rather than changing or clearing.
        composeRule.onNodeWithText("Interest rate (%)").performScrollTo().performTextReplacement("six")
        composeRule.waitForIdle()
        composeRule.onNodeWithText("\$4,587/mo").assertExists()
    }
}
