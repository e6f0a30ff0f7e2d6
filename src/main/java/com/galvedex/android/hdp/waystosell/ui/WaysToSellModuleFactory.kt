/*
 * Turns a ways-to-sell state into a compose module. The injectable factory wraps the state, and
 * the module draws a hub card with the state's title followed, for each option, by its texts and a
 * clickable call to action. Clicks are reported only through the event handler passed in when
 * composing.
 */
package com.galvedex.android.hdp.waystosell.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnSelectWaysToSellLinkClick
import javax.inject.Inject

/** Creates the module of a ways-to-sell or owner options hub. */
class WaysToSellModuleFactory @Inject constructor() {
    fun create(state: WaysToSellState): HdpModuleType = WaysToSellModule(state)
}

/** The hub's card: its title, then each option's title, description, price line and button, which opens the option's page. */
data class WaysToSellModule(private val state: WaysToSellState) : HdpModuleType {
    /**
     * Of the parameters, only modifier and eventHandler are used.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The hub has no expansion link, so its click handler does nothing. The given modifier
        // passes through defaultTestTag first.
        HubContainer(modifier = defaultTestTag(modifier), expansionLinkType = null, onExpansionLinkClick = {}) {
            Text(text = stringResource(state.titleRes), style = Constellation.textStyle.bodyBold)
            // Options are drawn in list order. Each one shows its title, its description, an
            // optional price line and its button.
            state.waysToSellList.forEach { option ->
                Text(text = stringResource(option.titleRes), style = Constellation.textStyle.bodyBold)
                Text(text = stringResource(option.descriptionRes))
                // The price line appears only when the option has a description with a monthly
                // payment; otherwise it is skipped.
                option.description?.monthlyPayment?.let {
                    // The payment is formatted into the price resource, and the suffix resource is
                    // appended directly, with no separator added here.
                    Text(text = stringResource(option.description.priceRes, it) + stringResource(option.description.monthlyPaymentSuffixRes))
                }
                // Tapping the call-to-action text sends OnSelectWaysToSellLinkClick with the
                // option's url to the handler. The module does not navigate anywhere itself.
                Text(
                    text = stringResource(option.ctaRes),
                    modifier = Modifier.clickable { eventHandler(OnSelectWaysToSellLinkClick(option.url)) }
                )
            }
        }
    }
}
