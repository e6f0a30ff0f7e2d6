package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

/**
 * Defines the UI state for clearing a move goal from a [ZgIlluminateJourneyPlanCarouselUiState].
 */
sealed interface ZgIlluminateMoveGoalClearState {
    /** The idle state, indicating that the move goal has not been cleared or the clearing process is not started. */
    object Idle : ZgIlluminateMoveGoalClearState

    /** The state indicating that the move goal is currently being cleared. */
    object Clearing : ZgIlluminateMoveGoalClearState

    /**
     * The state where the attempt to clear move goal was unsuccessful.
     *
     * @property moveGoal The move goal that was intended to be cleared but encountered an error.
     */
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateMoveGoalClearState
}
