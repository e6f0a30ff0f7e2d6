/*
 * Turns the neighborhood hub's UI state result into a module by implementing HdpModuleTypeFactory
 * for HdpUiStateResult of NeighborhoodHubState.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class NeighborhoodHubModuleFactory @Inject constructor() : HdpModuleTypeFactory<HdpUiStateResult<NeighborhoodHubState>> {
    /**
     * The result is passed on whole, not unwrapped, and create makes no checks of its own, so any
     * handling of its contents is left to NeighborhoodHubModule.
     */
    override fun create(state: HdpUiStateResult<NeighborhoodHubState>) = NeighborhoodHubModule(state)
}
