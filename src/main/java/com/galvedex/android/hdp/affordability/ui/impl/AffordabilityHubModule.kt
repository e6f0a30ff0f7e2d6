/*
 * Renders the monthly-cost hub module from one state result fixed at construction. A Success draws
 * AffordabilityHub with its UI state, the event handler and bottom padding. Loading, Error and any
 * other result draw nothing. A changed state therefore needs a new module instance, which
 * AffordabilityHubModuleFactory builds.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.compose.AffordabilityHub
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class AffordabilityHubModule(
    private val stateResult: HdpUiStateResult<AffordabilityState>
) : HdpModuleType {
    /**
     * Fixed identifier this module reports as its trigger object through HdpModuleType.
     */
    override val triggerObject: String = "hubmodule_monthly_cost"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((reservedHeight: Int, currentModuleHeight: Int) -> Unit)?,
        onModuleExpanded: (reservedHeight: Int) -> Unit
    ) {
        // Only Success produces visible content, and the else branch covers any result type beyond
        // the three named here.
        when (stateResult) {
            is HdpUiStateResult.Loading -> AffordabilityHubLoading()
            is HdpUiStateResult.Success -> AffordabilityHub(
                stateResult.uiState,
                eventHandler,
                modifier.padding(bottom = Constellation.size.spacing.tighter),
            )
            is HdpUiStateResult.Error -> { /* no-op, error state */ }
            else -> { }
        }
    }

    /**
     * Emits no layout, so nothing appears until the state becomes Success.
     */
    @Composable
    private fun AffordabilityHubLoading() {
        // Shows nothing while loading.
    }
}
