/*
 * Draws a bottom-sheet module from a UDP state result. It shows a loading placeholder while
 * loading, nothing on error, and on success the unit picker from the state if one is provided.
 * Picker events go to the supplied event handler.
 */
package com.galvedex.android.bdp.udp.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * stateResult is a val, so a different state needs a new module instance.
 */
public class UdpHubModule(
    val stateResult: HdpUiStateResult<BdpUdpState>,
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
        // Binding to r lets the Success branch smart-cast and read uiState.
        when (val r = stateResult) {
            is HdpUiStateResult.Loading -> UdpHubLoading()
            is HdpUiStateResult.Error -> Unit
            is HdpUiStateResult.Success -> {
                // A null unitPickerProvider draws nothing. The empty onValue drops picked values,
                // so changes reach callers only through eventHandler.
                r.uiState.unitPickerProvider?.BuildUnitPicker(
                    modifier = modifier,
                    onUserEvent = eventHandler,
                    onValue = {}
                )
            }
        }
    }

    @Composable
    private fun UdpHubLoading() {
    }
}
