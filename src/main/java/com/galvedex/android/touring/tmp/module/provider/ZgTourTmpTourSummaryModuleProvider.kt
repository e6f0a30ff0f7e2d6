/*
 * Builds tour summary modules, gating them on the property address inside tourDetails.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.galvedex.android.touring.tmp.models.ZgTourTmpTourSummaryModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpTourSummaryModule
import com.callano.android.touring.module.ZgTourBaseModule

@StabilityInferred(parameters = 1)
internal class ZgTourTmpTourSummaryModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpTourSummaryModuleData>() {

    override fun createModule(data: ZgTourTmpTourSummaryModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpTourSummaryModule(data)

    /**
     * No other field of tourDetails is checked, and any non-null address passes, even an empty
     * one; tourDetails itself is read without a null check.
     */
    override fun hasValidData(data: ZgTourTmpTourSummaryModuleData) = data.tourDetails.propertyAddress != null
}
