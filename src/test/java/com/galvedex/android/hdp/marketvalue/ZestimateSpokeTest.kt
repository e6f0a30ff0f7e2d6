/*
 * Builds the estimate spoke without any server. A hand-made module fragment goes through the app's
 * market value domain builder, then its state builder, then the module factory, and the module is
 * composed in a plain activity inside a scrolling column. The tests read the shown texts, and only
 * the estimate value differs between them.
 */
package com.galvedex.android.hdp.marketvalue

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.standin.ComposeWritesRule
import com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The market value spoke's Zestimate module, from a home's Zestimate module data through the app's
 * market value domain builder, Zestimate state builder and module factory; a home without a
 * Zestimate gets the message instead.
 */
@RunWith(RobolectricTestRunner::class)
class ZestimateSpokeTest {

    /**
     * Registers the plain activity at a lower order, so it is known before the Compose rule tries
     * to launch it.
     */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ZillowApplication.getInstance()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val composeRule = createComposeRule()

    @get:Rule(order = 2)
    val composeWrites = ComposeWritesRule()

    private val component get() = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent

    /**
     * Fixes every field except the estimate, so the two tests compare a valued home with a home
     * that has none.
     */
    private fun module(zestimate: Int?): HdpModuleType {
        // Low and high percents of 5 give the asserted range: 951,000 less 5 percent is 903,450,
        // and 951,000 plus 5 percent is 998,550. The chart's two points, 900,000 and 951,000, give
        // 951,000 / 900,000 ≈ 1.0567, which matches the asserted +5.7% past year.
        val fragment = ZestimateModuleFragment(
            zpid = 1005, zestimate = zestimate, rentZestimate = 3_500,
            zestimateLowPercent = "5", zestimateHighPercent = "5", listingDataSource = "MLS",
            homeValueChartData = listOf(
                ZestimateModuleFragment.HomeValueChartDatum(
                    listOf(ZestimateModuleFragment.Point(MARCH_2023, 900_000.0), ZestimateModuleFragment.Point(MARCH_2024, 951_000.0)),
                    "This home",
                ),
            ),
            priceHistory = listOf(ZestimateModuleFragment.PriceHistory(MARCH_2024.toLong(), 925_000.0, null, "Sold")),
        )
        // The domain comes straight from the fragment; the state builder then shapes it for the
        // factory.
        val domain = component.marketValueDomainBuilder.convertToDomain(fragment)
        return component.zestimateSpokeModuleFactory.create(component.zestimateStateBuilder.build(domain))
    }

    /**
     * Sets the whole content once per test; the Compose rule accepts only one setContent call per
     * test.
     */
    private fun show(module: HdpModuleType) = composeRule.setContent {
        ConstellationThemedSurface {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                module.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, {}, Modifier, null, {})
            }
        }
    }

    @Test
    fun theSpokeShowsTheZestimateItsRangeAndHistory() {
        show(module(951_000))
        composeRule.onNodeWithText("$951,000").assertExists()
        composeRule.onNodeWithText("Estimated sales range: $903,450 - $998,550").assertExists()
        composeRule.onNodeWithText("Rent Zestimate: $3,500/mo").assertExists()
        composeRule.onNodeWithText("+5.7% past year").assertExists()
        composeRule.onNodeWithText("Mar 2024").assertExists()
        composeRule.onNodeWithText("Edit home facts").assertExists()
    }

    @Test
    fun aHomeWithoutAZestimateSaysSo() {
        show(module(null))
        composeRule.onNodeWithText("This home has no Zestimate.").assertExists()
    }

    private companion object {
        /**
         * Doubles because chart points take a double; the price history entry converts the later
         * one to a Long.
         */
        const val MARCH_2023 = 1_678_838_400_000.0
        const val MARCH_2024 = 1_710_460_800_000.0
    }
}
