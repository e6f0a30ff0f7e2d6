/*
 * Adapts the upsell card to HdpModuleType so the HDP framework can render it like any other
 * module.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class ZillowApplicationUpsellModule: HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only modifier is passed on, so the card looks the same in every sheet state and emits no
        // events or expand/contract callbacks.
        ZillowApplicationUpsell(modifier = modifier)
    }
}
