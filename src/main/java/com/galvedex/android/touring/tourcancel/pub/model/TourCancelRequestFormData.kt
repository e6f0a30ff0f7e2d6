/*
 * Holds a tour cancel form as TMP module data: a heading and feedback pages that callers can read,
 * plus metadata and toasts kept private to the class.
 */
package com.galvedex.android.touring.tourcancel.pub.model

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData

data class TourCancelRequestFormData(
    val heading: String,
    private val metadata: TouringMetadata?,
    val sections: List<FeedbackPage>,
    private val toasts: List<ZgTourTmpToastData>
) : ZgTourTmpModuleData
