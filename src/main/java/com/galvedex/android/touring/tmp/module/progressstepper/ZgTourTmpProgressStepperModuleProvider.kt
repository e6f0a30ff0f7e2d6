/*
 * Accepts data only if there is at least one step and activeStepIndex is non-null and lies within
 * 0 to steps.size - 1. With 3 steps, only indices 0, 1 and 2 pass. The module is then built from
 * the same two values.
 */
package com.galvedex.android.touring.tmp.module.progressstepper

import com.galvedex.android.touring.tmp.models.ZgTourTmpProgressStepperModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider

class ZgTourTmpProgressStepperModuleProvider :
    ZgTourBaseModuleProvider<ZgTourTmpProgressStepperModuleData>() {
    override fun hasValidData(data: ZgTourTmpProgressStepperModuleData): Boolean {
        if (data.steps.isEmpty()) return false
        val index = data.activeStepIndex ?: return false
        if (!(0 until data.steps.size).contains(index)) return false
        return true
    }

    override fun createModule(data: ZgTourTmpProgressStepperModuleData): ZgTourTmpProgressStepperModule {
        return ZgTourTmpProgressStepperModule(
            steps = data.steps,
            activeStepIndex = data.activeStepIndex
        )
    }
}
