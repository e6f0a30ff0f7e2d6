/*
 * Implements ZgTourTmpModuleData with an address, a required photo and home facts that may be
 * null.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZgTourTmpPropertySummaryModuleData(
    val address: String,
    val homeFacts: ZgTourTmpTextData?,
    val propertyPhoto:ZgTourTmpPhotoData,
    ) : ZgTourTmpModuleData
