/*
 * One sealed state drives the goal selection screen, so a when over it can cover every case
 * without an else.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

/**
 * Screen states of the goal selection; Error keeps the goal whose save failed.
 */
sealed interface ZgIlluminateJourneyPlanMoveGoalSelectionUiState {
    object Loading : ZgIlluminateJourneyPlanMoveGoalSelectionUiState

    data class Content(
        val moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData
    ) : ZgIlluminateJourneyPlanMoveGoalSelectionUiState

    /**
     * Unlike Content, this state holds no data because the screen has nothing to offer for
     * selection.
     */
    object MissingMoveGoalSelectionData : ZgIlluminateJourneyPlanMoveGoalSelectionUiState

    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
}
