package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

/**
 * Progress of saving a chosen goal, apart from the screen's load state.
 */
sealed interface ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState {
    object Idle : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
    object Updating : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
}
