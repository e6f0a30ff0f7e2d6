/*
 * Composes the price filter, finds the legacy slider view it hosts, and drives that view's thumb
 * directly on the UI thread. The events the filter sends are collected in a list. The test feeds
 * the first event back into the composable's state, as a view model would, so the second drag is
 * compared against the updated prices.
 */
package com.galvedex.android.home.search.filter.common.ui.price

import android.content.ComponentName
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterSliderUpdate.PriceSlider
import com.galvedex.android.home.search.filter.common.legacyui.KingfisherFilterPriceFilter
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState
import com.galvedex.android.standin.ComposeWritesRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The price slider of the filter form: each drag that ends on prices other than the form's sends them. */
@RunWith(RobolectricTestRunner::class)
class PriceFilterTest {

    // The app's manifest declares no host Activity for a bare composable, so the test adds one.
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
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule(order = 2)
    val composeWrites = ComposeWritesRule()

    /**
     * A depth-first search: it returns the view itself if it is the slider, otherwise the first
     * match among its children in order, or null if there is none.
     */
    private fun View.priceFilter(): KingfisherFilterPriceFilter? =
        this as? KingfisherFilterPriceFilter
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).priceFilter() } }

    /** Moves the slider's min thumb to [minPrice] and lets go of it. */
    private fun KingfisherFilterPriceFilter.dragMinTo(minPrice: Int) = composeRule.runOnIdle {
        // Setting the price alone is not the end of a drag; the release that follows is what the
        // filter reports on.
        setMinPrice(minPrice, false)
        onStopTrackingTouch(null)
    }

    @Test
    fun draggingBackToTheFirstPricesSendsThem() {
        val events = mutableListOf<HomesFilterUiEvent>()
        // Observable state, so replacing it later recomposes the filter with the new prices.
        var state by mutableStateOf(SliderPriceFilterState())
        composeRule.setContent { PriceFilter(state = state, onUiEvent = { events += it }) }
        val filter = composeRule.activity.window.decorView.priceFilter()!!

        filter.dragMinTo(300_000)
        // Exactly one event after the first drag; single fails the test if there are none or
        // several.
        val moved = (events.single() as HomesFilterUiEvent.OnFilterUpdated).update as PriceSlider
        // The form takes the new prices, as its view model does.
        composeRule.runOnIdle { state = SliderPriceFilterState(moved.minPrice, moved.maxPrice) }

        // Going back to 0 now differs from the form's 300,000 minimum, so the filter must send
        // again; the expected update carries 0 for both prices.
        filter.dragMinTo(0)
        assertEquals(listOf(HomesFilterUiEvent.OnFilterUpdated(moved), HomesFilterUiEvent.OnFilterUpdated(PriceSlider(0, 0))), events)
    }
}
