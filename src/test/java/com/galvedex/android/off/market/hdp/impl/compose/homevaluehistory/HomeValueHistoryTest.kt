/*
 * Renders HomeValueHistory on its own with a two-point chart and a fixed Rent Zestimate text, then
 * clicks it open and closed. It checks that the chart's test tag is present only while the module
 * is open. Its rules match the home value test: ComponentActivity is registered first so the
 * Compose rule can start it as host. One PriceChartData feeds the chart's entry producer, its axis
 * values and the state's raw chart data, so all three agree.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.state.HomeValueHistoryState
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.pricechart.toChartEntryModelProducer
import com.galvedex.android.pricechart.toGraphAxisValues
import com.galvedex.android.standin.ComposeWritesRule
import com.patrykandpatrick.vico.core.entry.FloatEntry
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The off-market page's home value history: collapsed it offers the graph; opened it shows the
 * value chart and the Rent Zestimate, and closes again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeValueHistoryTest {

    /**
     * Runs outermost (order 0), so the host activity is in the package manager before the Compose
     * rule launches it.
     */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val composeRule = createComposeRule()

    @get:Rule(order = 2)
    val composeWrites = ComposeWritesRule()

    @Test
    fun opensTheValueChartAndTheRentZestimate() {
        // Two entries, at x 1 and 2 with values 900,000 and 951,000, give the chart its data.
        val chart = PriceChartData(homeValuesDataPoints = listOf(FloatEntry(1f, 900_000f), FloatEntry(2f, 951_000f)))
        composeRule.setContent {
            ConstellationThemedSurface {
                // The formatted rent text is shown as given; the test later looks for it verbatim,
                // leading " : " included.
                HomeValueHistory(
                    state = HomeValueHistoryState(
                        formattedRentZestimate = " : $2,500/mo",
                        rentZestimateInfoUrl = "",
                        homeValueChartEntryModelProducer = chart.toChartEntryModelProducer(),
                        homeValueHistoryGraphAxisValues = chart.toGraphAxisValues(),
                        homeValueChartData = chart,
                    ),
                    activity = null,
                )
            }
        }

        // While collapsed, the chart is not in the semantics tree at all, so the tag is absent
        // rather than hidden.
        composeRule.onNodeWithTag("TEST_TAG_PRICE_CHART").assertDoesNotExist()
        composeRule.onNodeWithText("See value history").performClick()
        // waitForIdle lets the recomposition after the click finish before the tree is queried.
        composeRule.waitForIdle()
        composeRule.onNodeWithTag("TEST_TAG_PRICE_CHART").assertExists()
        composeRule.onNodeWithText("Rent Zestimate").assertExists()
        composeRule.onNodeWithText(" : $2,500/mo").assertExists()

        // Close collapses the module again and removes the chart from the tree.
        composeRule.onNodeWithText("Close").performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithTag("TEST_TAG_PRICE_CHART").assertDoesNotExist()
    }
}
