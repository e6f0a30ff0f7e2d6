/*
 * Provides, through injection, a factory whose create call wraps the given ZestimateState in a new
 * ZestimateSpokeModule, one fresh module per call.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ZestimateSpokeModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<ZestimateState> {

    override fun create(state: ZestimateState): ZestimateSpokeModule {
        return ZestimateSpokeModule(state)
    }
}
