package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models

import com.callano.android.illuminate.model.data.ZgIlluminateEventState
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles the move-goal selection screen's state flows and callbacks.
 */
data class ZgIlluminateMoveGoalSelectionStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanMoveGoalSelectionUiState>,
    val goalSelectedEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val missingMoveGoalDataEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onMoveGoalSelected: (moveGoal: ZgIlluminateMoveGoal) -> Unit,
    val onErrorRetryClick: (moveGoal: ZgIlluminateMoveGoal) -> Unit,
)
