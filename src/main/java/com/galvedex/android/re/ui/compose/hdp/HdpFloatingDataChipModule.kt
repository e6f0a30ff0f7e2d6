package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** The data chip floating at the bottom of the media stream's sheet; its size goes to [onExpansionBarSizeTo]. */
@Composable
fun HdpFloatingDataChipModule(
    state: HdpModuleType,
    onExpansionBarSizeTo: (IntSize) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Box(Modifier.onGloballyPositioned { onExpansionBarSizeTo(it.size) }) {
        state.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, eventHandler, Modifier, null) {}
    }
}

/** The row of call-to-action chips at the bottom of the media stream's sheet; its size goes to [onCallToActionModuleSizeTo]. */
@Composable
fun HdpCallToActionChipsModule(
    state: HdpModuleType,
    eventHandler: (HdpUserEvent) -> Unit,
    onCallToActionModuleSizeTo: (IntSize) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier.onGloballyPositioned { onCallToActionModuleSizeTo(it.size) }) {
        state.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, eventHandler, Modifier, null) {}
    }
}
