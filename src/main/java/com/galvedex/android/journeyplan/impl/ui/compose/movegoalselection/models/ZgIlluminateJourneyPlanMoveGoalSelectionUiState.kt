/*
 * Models the move goal selection screen as one of four exclusive states: loading, content with its
 * selection data, missing selection data, or an error tied to one move goal.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal sealed interface ZgIlluminateJourneyPlanMoveGoalSelectionUiState {
    object Loading : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
    data class Content(
        val moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData
    ) : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
    object MissingMoveGoalSelectionData : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
    /**
     * Unlike MissingMoveGoalSelectionData, this case keeps the move goal involved.
     */
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
}
