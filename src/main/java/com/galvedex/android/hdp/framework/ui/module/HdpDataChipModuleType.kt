package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The data chip module at the top of the bottom sheet. [dataChipModifier] applies to the chip
 * itself, [bottomSheetExpandProgress] tells how far the sheet is open (0 to 1) when known.
 */
interface HdpDataChipModuleType : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        GetComposable(
            expansionState,
            isModuleInView,
            eventHandler,
            modifier,
            Modifier,
            onModuleContracted,
            onModuleExpanded,
            null
        )
    }

    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        bottomSheetExpandProgress: (() -> Float)?
    )
}
