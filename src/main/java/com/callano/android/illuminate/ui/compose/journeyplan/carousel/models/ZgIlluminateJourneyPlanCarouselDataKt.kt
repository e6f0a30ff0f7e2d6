package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.ZgIlluminateCompletionTagData
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStage

/**
 * Converts [ZgIlluminateJourneyPlanDetails] into [ZgIlluminateJourneyPlanCarouselData].
 */
internal fun ZgIlluminateJourneyPlanDetails.toCarouselData(showMoveGoalSnackbar: Boolean): ZgIlluminateJourneyPlanCarouselData =
    ZgIlluminateJourneyPlanCarouselData(
        moveGoal = goal,
        header = overviewTitle,
        changePlanData = changePlanModule,
        items = stages.map { it.toCarouselItem() },
        showMoveGoalSavedSnackbar = showMoveGoalSnackbar
    )

/**
 * Converts [ZgIlluminateJourneyPlanStage] into [ZgIlluminateJourneyPlanCarouselItem].
 */
internal fun ZgIlluminateJourneyPlanStage.toCarouselItem(): ZgIlluminateJourneyPlanCarouselItem =
    ZgIlluminateJourneyPlanCarouselItem(
        stageType = type,
        title = title,
        description = description,
        tagData = ZgIlluminateCompletionTagData(numCompleted, total)
    )
