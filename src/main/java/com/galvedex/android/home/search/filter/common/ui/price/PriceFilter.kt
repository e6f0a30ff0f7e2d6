/*
 * Hosts a legacy slider price filter view inside Compose. The factory builds the view once: it
 * seeds the min and max prices, shows the price kind that matches the state's price type, hides
 * the label and hooks up listeners. The update block pushes the state's prices back into the view
 * on each recomposition. The layoutChangeHandled flag is shared between the layout listener and
 * the update block, so that after a size change the slider is refreshed and its label shown once.
 */
package com.galvedex.android.home.search.filter.common.ui.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.legacyui.KingfisherFilterPriceFilter
import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState

@Composable
fun PriceFilter(
    modifier: Modifier = Modifier,
    state: SliderPriceFilterState = SliderPriceFilterState(),
    onUiEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    // Starts true so the first update only sets prices; only a size change from the layout
    // listener clears it, and because it is Compose state read inside update, clearing it reruns
    // update.
    var layoutChangeHandled by remember { mutableStateOf(true) }
    // The view's listener is set once, so it reads the latest state and callback through these.
    val currentState by rememberUpdatedState(state)
    val currentOnUiEvent by rememberUpdatedState(onUiEvent)
    AndroidView(
        modifier = modifier.testTag("SliderPriceFilter"),
        factory = { context ->

            val filter = KingfisherFilterPriceFilter(context).apply {
                setMinPrice(state.minPrice, false)
                setMaxPrice(state.maxPrice, false)
                setOnPriceChangeListener(
                    object: PriceFilter.OnPriceChangeListener {
                        // Positions during a drag are not reported; only the end of a change can
                        // produce an event.
                        override fun onPriceChange(minPrice: Int, maxPrice: Int) {
                        }
                        override fun priceChangeEnd(minPrice: Int, maxPrice: Int) {
                            // Emits an update only when the end position differs from the current
                            // state's prices, so a drag that ends where it began sends nothing.
                            if (minPrice != currentState.minPrice || maxPrice != currentState.maxPrice) {
                                currentOnUiEvent(
                                    HomesFilterUiEvent.OnFilterUpdated(
                                        HomesFilterUpdate.HomesFilterSliderUpdate.PriceSlider(
                                            minPrice, maxPrice
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
                // Since priceType holds one value at a time, at most one of these three calls
                // passes true; for example, RENT_PRICE shows only the rent price.
                showSalePrice(state.priceType == PriceType.LIST_PRICE)
                showRentPrice(state.priceType == PriceType.RENT_PRICE)
                showMonthlyPrice(state.priceType == PriceType.MONTHLY_PRICE)
                // The label stays hidden until a layout change is handled in the update block.
                showPriceLabel(false)
                // A size change makes the next update refresh the slider and show the label
                addOnLayoutChangeListener { _, _, _, right, bottom, _, _, oldRight, oldBottom ->
                    if ((right != oldRight) || (bottom != oldBottom)) {
                        layoutChangeHandled = false
                    }
                }
            }
            filter
        },
        update = { filter ->
            with(filter) {
                // These calls read state, not currentState, so a new state from the caller reruns
                // update and moves the slider to match.
                setMinPrice(state.minPrice, false)
                setMaxPrice(state.maxPrice, false)
                if (!layoutChangeHandled) {
                    refresh()
                    showPriceLabel(true)
                    // Resetting the flag makes later updates only set prices until the next size
                    // change.
                    layoutChangeHandled = true
                }
            }
        }
    )
}
