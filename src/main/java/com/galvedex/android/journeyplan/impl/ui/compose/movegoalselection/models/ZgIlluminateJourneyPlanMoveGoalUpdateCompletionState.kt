/*
 * Tracks a move goal update as idle, updating, or failed for a given goal; being sealed, a when
 * over it can cover all three without an else.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal sealed interface ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState {
    object Idle : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
    object Updating : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
}
