/*
 * Bundles a list of action button data into one module, typed as ZgTourTmpModuleData.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZgTourTmpActionButtonsModuleData(
    val buttons: List<ZgTourTmpActionButtonData>
) : ZgTourTmpModuleData
