/*
 * Builds property summary modules, accepting data only when it carries a usable address.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpPropertySummaryModule

@StabilityInferred(parameters = 1)
internal class ZgTourTmpPropertySummaryModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpPropertySummaryModuleData>() {

    override fun createModule(data: ZgTourTmpPropertySummaryModuleData) = ZgTourTmpPropertySummaryModule(data)

    /**
     * isNotBlank rejects empty and whitespace-only text, so an address made of three spaces fails
     * just like an empty one.
     */
    override fun hasValidData(data: ZgTourTmpPropertySummaryModuleData) = data.address.isNotBlank()
}
