/*
 * Bundles the heading text, journey plan stage type and completion tag data that together describe
 * a journey plan details header.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.models

import com.callano.android.illuminate.model.data.ZgIlluminateCompletionTagData
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType

internal data class ZgIlluminateJourneyPlanDetailsHeaderData(
    val header: String,
    val stageType: ZgIlluminateJourneyPlanStageType,
    val zgIlluminateCompletionTagData: ZgIlluminateCompletionTagData
)
