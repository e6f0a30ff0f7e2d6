/*
 * Implements the OpenHouseHdpModuleFactory that Anvil binds in AppScope, turning an open-house UI
 * state result into an OpenHouseModule.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.openhouse.OpenHouseHdpModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
class OpenHouseHdpModuleFactoryImpl @Inject constructor(): OpenHouseHdpModuleFactory {
    /**
     * The declared return type is the general HdpModuleType, so callers see only that type, and
     * the state result goes to OpenHouseModule unchanged.
     */
    override fun create(state: HdpUiStateResult<out OpenHouseState>): HdpModuleType {
        return OpenHouseModule(state)
    }
}
