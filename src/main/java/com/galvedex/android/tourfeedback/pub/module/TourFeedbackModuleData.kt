package com.galvedex.android.tourfeedback.pub.module

import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData

/**
 * Module data for the tour feedback module
 * @property module the tour feedback data of the module
 */
data class TourFeedbackModuleData(val module: TourFeedbackData) : ZgTourTmpModuleData
