/*
 * Wraps TourNotesData so it can be passed where a ZgTourTmpModuleData is expected.
 */
package com.galvedex.android.tournotes.model

import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData

data class TourNotesModuleData(
    val module: TourNotesData,
) : ZgTourTmpModuleData
