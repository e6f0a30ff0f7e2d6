/*
 * Supplies photo modules by wrapping the given data in a ZgTourTmpPhotoModule.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpPhotoModule

@StabilityInferred(parameters = 1)
internal class ZgTourTmpPhotoModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpPhotoModuleData>() {

    override fun createModule(data: ZgTourTmpPhotoModuleData) = ZgTourTmpPhotoModule(data)

    /**
     * Returns true for every input, so this check rejects no photo data.
     */
    override fun hasValidData(data: ZgTourTmpPhotoModuleData): Boolean = true
}
