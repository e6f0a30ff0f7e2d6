package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.ZgIlluminateCompletionTagData
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType

/**
 * Data representing a carousel item.
 */
data class ZgIlluminateJourneyPlanCarouselItem(
    /**
     * The stage type for the carousel item.
     */
    val stageType: ZgIlluminateJourneyPlanStageType,

    /**
     * The title of the carousel item.
     */
    val title: String,

    /**
     * The description of the carousel item.
     */
    val description: String,

    /**
     * The data for displaying the completion tag for the carousel item.
     */
    val tagData: ZgIlluminateCompletionTagData
)
