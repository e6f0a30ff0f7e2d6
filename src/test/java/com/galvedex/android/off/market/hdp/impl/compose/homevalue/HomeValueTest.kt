/*
 * Renders the HomeValue composable alone with hand-built state and checks its texts, in one case
 * with every value set and in one with all of them null. Three rules run in order. The first
 * registers ComponentActivity with the shadow package manager, the second is the Compose rule,
 * which starts that activity to host content, and ComposeWritesRule runs innermost. show builds a
 * fresh HomeValueState on each call, and each test calls it once, since the Compose rule takes
 * content only once per test.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueWebviewUrlState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.Zestimate30DayChangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateRangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateState
import com.galvedex.android.standin.ComposeWritesRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The off-market page's home value module: the Zestimate, its sales range (values above a million
 * in millions), the 30-day change and the value per sqft; a home without a Zestimate says so.
 */
@RunWith(RobolectricTestRunner::class)
class HomeValueTest {

    /**
     * Order 0 makes this the outermost rule, so the activity is registered before the Compose rule
     * at order 1 launches it; addActivityIfNotPresent leaves an existing entry alone.
     */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                // The inner rules and the test run only after the registration above.
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val composeRule = createComposeRule()

    @get:Rule(order = 2)
    val composeWrites = ComposeWritesRule()

    /**
     * The IDX flag is fixed at false, the webview URL state is left at its defaults, and activity
     * is passed as null.
     */
    private fun show(zestimate: Int?, low: Int?, high: Int?, change: Int?, percent: Double?, perSqft: Int?) =
        composeRule.setContent {
            ConstellationThemedSurface {
                HomeValue(
                state = HomeValueState(
                    zestimateState = ZestimateState(zestimate = zestimate, isIdxProperty = false),
                    zestimate30DayChangeState = Zestimate30DayChangeState(change, percent),
                    zestimateRangeState = ZestimateRangeState(low, high),
                    zestimatePerSqft = perSqft,
                    webviewUrlState = HomeValueWebviewUrlState(),
                ),
                    activity = null,
                )
            }
        }

    @Test
    fun showsTheZestimateItsRangeChangeAndValuePerSqft() {
        // The high end, 1,370,000, is above a million and so shows as $1.37M, while the low end,
        // 897,000, keeps its full figure.
        show(zestimate = 951_000, low = 897_000, high = 1_370_000, change = 11_808, percent = 1.8, perSqft = 412)

        composeRule.onNodeWithText("Home value").assertExists()
        composeRule.onNodeWithText("$951,000").assertExists()
        composeRule.onNodeWithText("$897,000 – $1.37M").assertExists()
        // For this positive change, both the amount and its percent carry a leading plus.
        composeRule.onNodeWithText("+$11,808").assertExists()
        composeRule.onNodeWithText("(+1.8%)").assertExists()
        composeRule.onNodeWithText("$412").assertExists()
    }

    @Test
    fun aHomeWithoutAZestimateSaysSo() {
        // With every value null, the module shows the empty-state title and explanation instead of
        // figures.
        show(zestimate = null, low = null, high = null, change = null, percent = null, perSqft = null)

        composeRule.onNodeWithText("No Zestimate available").assertExists()
        composeRule.onNodeWithText("We don't have enough information about this home to give a Zestimate.").assertExists()
    }
}
