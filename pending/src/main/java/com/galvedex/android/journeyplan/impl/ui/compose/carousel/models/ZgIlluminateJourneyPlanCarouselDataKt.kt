/*
 * Converts a journey plan overview into carousel data, mapping each stage in order to a carousel
 * item by its concrete stage kind. The snackbar flag comes from the caller, not from the overview.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanCarouselStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanCarouselHighlightedStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview

internal fun ZgIlluminateJourneyPlanOverview.toCarouselData(
    showMoveGoalSnackbar: Boolean,
) = ZgIlluminateJourneyPlanCarouselData(
    moveGoal = goal,
    header = overviewTitle,
    changePlanData = changePlanModule,
    items = overviewStages.map { it.toCarouselItem() },
    showMoveGoalSavedSnackbar = showMoveGoalSnackbar,
)

/**
 * A basic stage becomes a stage item whose completion tag pairs its completed count with its
 * total, for example 2 and 5. A highlighted stage keeps its fields, with ctaUrl going into
 * zhlStatusUri and iconType into icon. The when has no else branch, so a new stage kind needs its
 * own branch here.
 */
fun JourneyPlanCarouselStage.toCarouselItem(): ZgIlluminateJourneyPlanCarouselItem = when (this) {
    is ZgIlluminateJourneyPlanBasicStage ->
        ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateJourneyPlanStageCarouselItem(
            this.type,
            title,
            description,
            ZgIlluminateCompletionTagData(
                this.numCompleted,
                this.total,
            ),
        )

    is ZgIlluminateJourneyPlanCarouselHighlightedStage ->
        ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem(
            this.title,
            this.description,
            this.progress,
            this.ctaUrl,
            this.analyticsTag,
            this.shouldShowAbad,
            this.iconType,
        )
}
