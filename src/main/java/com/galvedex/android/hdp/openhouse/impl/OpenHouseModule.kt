/*
 * Adapts an OpenHouseState result into a module the host bottom sheet can render. Only a Success
 * result draws the OpenHouse composable, which receives its UI state, the caller's modifier and
 * the event handler.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.openhouse.OpenHouseState

/**
 * OpenHouse module implementation.
 */
class OpenHouseModule(
    private val stateResult: HdpUiStateResult<OpenHouseState>
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((moduleHeight: Int, bottomSheetHeight: Int) -> Unit)?,
        onModuleExpanded: (moduleHeight: Int) -> Unit
    ) {
        // Binding the property to a local val lets the compiler smart-cast it to Success, which
        // exposes uiState inside that branch.
        when (val result = stateResult) {
            is HdpUiStateResult.Success -> {
                OpenHouse(
                    result.uiState,
                    modifier,
                    eventHandler
                )
            }
            else -> {
                // Loading or Error states render nothing
            }
        }
    }

}
