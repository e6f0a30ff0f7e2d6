package com.galvedex.android.tourchecklist.pub.model

import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData

/**
 * Module data wrapper for the TourChecklist module.
 */
data class TourChecklistModuleData(val module: TourChecklistData) : ZgTourTmpModuleData
