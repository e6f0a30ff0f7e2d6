package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType
import kotlinx.coroutines.flow.StateFlow

/**
 * Data class grouping together all state and callbacks necessary for the overall journey plan
 * carousel to function.
 */
internal data class ZgIlluminateJourneyPlanCarouselStateHolder(
    /**
     * The state representing the dialog to present.
     */
    val dialogState: StateFlow<ZgIlluminateJourneyPlanCarouselDialogType<*>?>,

    /**
     * The UI state of the journey plan carousel.
     */
    val uiState: StateFlow<ZgIlluminateJourneyPlanCarouselUiState>,

    /**
     * A function that should be called when the user clicks on the move goal to show the goal selection dialog.
     */
    val showGoalSelectionDialog: (ZgIlluminateMoveGoal) -> Unit,

    /**
     * A function that should be called when a stage is tapped to view the details.
     */
    val stageSelected: (ZgIlluminateJourneyPlanStageType) -> Unit,

    /**
     * A function that should be called when a user clicks retry button in clear move goal error state.
     */
    val onClearMoveGoalErrorRetryClicked: (ZgIlluminateMoveGoal) -> Unit
)
