package com.galvedex.android.journeyplan.impl.ui.compose.details.models

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType

/**
 * Data model to be used for UI Components displaying the Journey Plan detailed header.
 *
 * @param header The header text of the Journey Plan.
 * @param stageType The type of the Journey Plan stage.
 * @param zgIlluminateCompletionTagData The completion tag data, if any.
 */
data class ZgIlluminateJourneyPlanDetailsHeaderData(
    val header: String,
    val stageType: ZgIlluminateJourneyPlanStageType,
    val zgIlluminateCompletionTagData: ZgIlluminateCompletionTagData? = null
)
