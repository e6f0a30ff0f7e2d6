package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateChangePlanData

/**
 * Data representing the content of the journey plan carousel.
 */
data class ZgIlluminateJourneyPlanCarouselData(
    /**
     * The move goal to display stages for.
     */
    val moveGoal: ZgIlluminateMoveGoal,

    /**
     * The header for the carousel component.
     */
    val header: String,

    /**
     * The data for displaying the current move goal and option to change the plan, or null if the
     * module should not be shown.
     */
    val changePlanData: ZgIlluminateChangePlanData?,

    /**
     * The list of carousel items to display in the carousel.
     */
    val items: List<ZgIlluminateJourneyPlanCarouselItem>,

    /**
     * True if a snackbar showing the move goal saved message should be displayed.
     */
    val showMoveGoalSavedSnackbar: Boolean
)
