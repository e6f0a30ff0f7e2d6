/*
 * Checks Miso upsell eligibility and display for an off-market home. The checker sits on a
 * FeatureFlagManager whose lookup answers "on" only for the seller upsell trial name, so that
 * experiment alone is enabled. soldHome turns the rule's home helper into a HomeMapItem, and
 * eligible wraps it with SCMA_IBUYER for the OFF_MARKET surface. The display test hosts the
 * provider's fragment in a bare FragmentActivity and drives its Compose content by visible text.
 */
package com.galvedex.android.upsell.provider.impl

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.miso.impl.MisoFragmentProviderImpl
import com.galvedex.android.miso.impl.upsell.MisoUpsellEligibilityChecker
import com.galvedex.android.miso.impl.webview.MisoQuestionnaireWebViewActivity
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellBooleanFeatureFlags
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Miso upsell of an off-market home: its checker accepts a sold home with a Zestimate that the
 * details list as SCMA_IBUYER (with the seller upsell experiment on), and refuses one without a
 * Zestimate; the fragment the provider hands home details shows the upsell, and its button opens
 * the questionnaire.
 */
@RunWith(RobolectricTestRunner::class)
class SellerUpsellTest {

    /**
     * Order 0 makes the server rule the outer rule, so the server is up before the Compose rule
     * starts and stays up until that rule finishes.
     */
    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * An empty Compose rule owns no activity. It finds nodes in whatever Compose content the
     * fragment adds later.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Every other trial name maps to null.
     */
    private val checker = MisoUpsellEligibilityChecker(MisoUpsellFeatureManager(FeatureFlagManager { trial ->
        "on".takeIf { trial == MisoUpsellBooleanFeatureFlags.SELLER_MISO_UPSELL_FEAT.trialName }
    }))

    /**
     * Both sale status fields are set to SOLD. The zpid and coordinates are fixed, so only the
     * Zestimate varies between the tests.
     */
    private fun soldHome(zestimate: Int?) = HomeMapItem.getNewHomeMapItem(
        home(7, 39.07, -95.07).copy(saleStatus = SaleStatus.SOLD, saleStatusForHDP = SaleStatus.SOLD, zestimate = zestimate)
    )

    /**
     * Only the item changes per call. The empty list, SCMA_IBUYER and OFF_MARKET stay fixed, so
     * any difference in the answer comes from the item.
     */
    private fun eligible(item: HomeMapItem) =
        checker.isEligibleForDisplay(UpsellEligibilityData(item, emptyList(), listOf("SCMA_IBUYER"), AppSurfaceId.OFF_MARKET))

    @Test
    fun anEligibleOffMarketHomeShowsTheMisoUpsellWhoseButtonOpensTheQuestionnaire() {
        val item = soldHome(zestimate = 612_000)
        assertTrue(eligible(item))

        // The !! turns a null fragment into an immediate failure.
        val fragment = UpsellFragmentProvider(MisoFragmentProviderImpl()).getFragment(UpsellType.Miso(item, AppSurfaceId.OFF_MARKET))!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its Compose content exists before the node
        // lookups run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        compose.onNodeWithText("Sell your home on your timeline").assertExists()
        compose.onNodeWithText("Get started").performClick()
        // Draining the main looper lets the click's work run, so the questionnaire start is
        // recorded on the host.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(MisoQuestionnaireWebViewActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aHomeWithoutAZestimateGetsNoMisoUpsell() {
        // Same sold home and the same flags, with only the Zestimate null, so the refusal is tied
        // to the missing Zestimate.
        assertFalse(eligible(soldHome(zestimate = null)))
    }
}
