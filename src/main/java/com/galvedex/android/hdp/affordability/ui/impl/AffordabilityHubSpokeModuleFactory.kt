package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.AffordabilityModuleFactory
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * The affordability hub of the for-sale hub list: the monthly cost hub in a hub card. The page
 * registers no spoke screens yet, so the hub has no link to the affordability spoke; a failed
 * state gives no hub.
 */
class AffordabilityHubSpokeModuleFactory @Inject constructor(
    private val affordabilityHubModuleFactory: AffordabilityHubModuleFactory,
) : AffordabilityModuleFactory {
    override suspend fun create(stateResult: HdpUiStateResult<AffordabilityState>): HdpSpokeModule? =
        if (stateResult is HdpUiStateResult.Error) null else HdpSpokeModule(affordabilityHubModuleFactory.create(stateResult))
}
