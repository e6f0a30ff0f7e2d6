/*
 * Builds requested tour times modules once the data has something to show.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpRequestedTourTimesModule

@StabilityInferred(parameters = 1)
internal class ZgTourTmpRequestedTourTimesModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpRequestedTourTimesModuleData>() {

    override fun createModule(data: ZgTourTmpRequestedTourTimesModuleData) = ZgTourTmpRequestedTourTimesModule(data)

    /**
     * Either part is enough: a blank headerText with one entry in dates passes, while a blank
     * headerText with an empty dates list fails.
     */
    override fun hasValidData(data: ZgTourTmpRequestedTourTimesModuleData) = data.headerText.isNotBlank() || data.dates.isNotEmpty()
}
