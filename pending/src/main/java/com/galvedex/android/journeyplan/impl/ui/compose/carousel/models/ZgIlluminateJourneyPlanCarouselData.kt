/*
 * Holds what the journey plan carousel displays: the move goal, a header, optional change-plan
 * data, the ordered carousel items, and whether to show the goal-saved snackbar.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateChangePlanData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

public data class ZgIlluminateJourneyPlanCarouselData(
    val moveGoal: ZgIlluminateMoveGoal,
    val header: String,
    val changePlanData: ZgIlluminateChangePlanData?,
    val items: List<ZgIlluminateJourneyPlanCarouselItem>,
    val showMoveGoalSavedSnackbar: Boolean,
)
