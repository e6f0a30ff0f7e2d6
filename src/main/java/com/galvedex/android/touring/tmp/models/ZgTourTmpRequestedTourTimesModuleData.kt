/*
 * Implements ZgTourTmpModuleData holding one header string and a list of date text entries.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZgTourTmpRequestedTourTimesModuleData(
    val headerText: String,
    val dates: List<ZgTourTmpTextData>,
) : ZgTourTmpModuleData
