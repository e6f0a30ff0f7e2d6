/*
 * Suspending factory turning an affordability state result into an HdpSpokeModule, or null.
 */
package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface AffordabilityModuleFactory {
    suspend fun create(stateResult: HdpUiStateResult<AffordabilityState>): HdpSpokeModule?
}
