/*
 * Wraps an already built FloorPlanOnMapState in a FloorPlanOnMapModule without checks, so callers
 * decide beforehand whether a module should exist.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import javax.inject.Inject

internal class FloorPlanOnMapHdpModuleFactory @Inject constructor() {

    internal fun create(state: FloorPlanOnMapState): HdpModuleType {
        return FloorPlanOnMapModule(state = state)
    }
}
