/*
 * Builds an AffordabilityHubModule around a given state result. This lets the module framework
 * create one module per state value.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class AffordabilityHubModuleFactory : HdpModuleTypeFactory<HdpUiStateResult<AffordabilityState>> {
    override fun create(
        state: HdpUiStateResult<AffordabilityState>
    ): AffordabilityHubModule {
        // Each call returns a new module, and the factory keeps no state of its own.
        return AffordabilityHubModule(state)
    }
}
