/*
 * Adapts a HomeValueHistoryState into an HdpModuleType, so a host that works with HdpModuleType
 * can render the home value history through GetComposable.
 */
package com.galvedex.android.off.market.hdp.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.HomeValueHistory
import com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.state.HomeValueHistoryState

/**
 * Equality and hashing come from homeValueHistoryState alone, so two modules built from equal
 * states are equal.
 */
internal data class HomeValueHistoryModule(
    private val homeValueHistoryState: HomeValueHistoryState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only the modifier and the stored state reach HomeValueHistory, and the modifier goes
        // through defaultTestTag first.
        HomeValueHistory(
            modifier = defaultTestTag(modifier),
            state = homeValueHistoryState,
        )
    }
}
