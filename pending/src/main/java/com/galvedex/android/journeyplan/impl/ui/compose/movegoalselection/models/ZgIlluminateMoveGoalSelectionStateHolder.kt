/*
 * Groups the read-only flows that a move goal selection screen observes with the two callbacks it
 * invokes, so they travel as one value. Both callbacks receive the move goal that was acted on,
 * whether it was selected or retried after an error.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import kotlinx.coroutines.flow.StateFlow

data class ZgIlluminateMoveGoalSelectionStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanMoveGoalSelectionUiState>,
    val goalSelectedEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val missingMoveGoalDataEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onMoveGoalSelected: (ZgIlluminateMoveGoal) -> Unit,
    val onErrorRetryClick: (ZgIlluminateMoveGoal) -> Unit
)
