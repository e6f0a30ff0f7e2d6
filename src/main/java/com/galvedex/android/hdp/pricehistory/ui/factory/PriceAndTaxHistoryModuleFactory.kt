/*
 * Wraps a built price and tax history state in a module whose card lists the state's rows under a
 * fixed title.
 */
package com.galvedex.android.hdp.pricehistory.ui.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HubTextCard
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryHubState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/** Creates the price and tax history hub's module. */
class PriceAndTaxHistoryModuleFactory @Inject constructor() {
    /**
     * Each call returns a new module over the given state; as a data class, two modules over equal
     * states compare equal.
     */
    fun create(state: PriceAndTaxHistoryHubState, propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): HdpModuleType =
        PriceAndTaxHistoryHubModule(state)
}

/** The price and tax history hub's card. */
data class PriceAndTaxHistoryHubModule(private val state: PriceAndTaxHistoryHubState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Each row is already one line, joined by PriceAndTaxHistoryStateBuilder from an event's
        // date, event and price with two spaces between them, so the card draws the rows as given.
        HubTextCard("Price and tax history", state.rows, defaultTestTag(modifier))
    }
}
