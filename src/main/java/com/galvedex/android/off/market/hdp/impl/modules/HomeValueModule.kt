/*
 * Adapts a HomeValueState into an HdpModuleType, letting the host render the home value section
 * through GetComposable.
 */
package com.galvedex.android.off.market.hdp.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.HomeValue
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueState

/**
 * Equality and hashing derive from homeValueState only, so modules built from equal states are
 * equal.
 */
internal data class HomeValueModule(
    private val homeValueState: HomeValueState,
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
        // Draws HomeValue from the stored state, with the caller's modifier passed through
        // defaultTestTag.
        HomeValue(
            modifier = defaultTestTag(modifier),
            state = homeValueState,
        )
    }
}
