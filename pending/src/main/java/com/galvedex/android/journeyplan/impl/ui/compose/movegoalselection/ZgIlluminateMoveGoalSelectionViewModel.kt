/*
 * Drives a move goal selection screen by merging the repository's selection data stream with a
 * local update status into a single UI state. It hands that state, two event flows and two
 * callbacks to the screen through one state holder. Picking a goal or retrying launches a
 * coroutine that marks the update as in progress and asks the repository to save the goal. On
 * success it records analytics and telemetry and then sends the goal-selected event; on failure it
 * stores an error status carrying the goal and logs the exception.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalSelectionUiState
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionStateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ZgIlluminateMoveGoalSelectionViewModel(
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * Starts Idle, is set to Updating before each save and to Error(goal) when a save fails.
     */
    private val moveGoalUpdateCompletionState =
        MutableStateFlow<ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState>(
            ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Idle,
        )

    /**
     * Shows Loading until the combined flow first emits.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanMoveGoalSelectionUiState> =
        combine(
            repository.getJourneyPlanMoveGoalSelectionDataStream(),
            moveGoalUpdateCompletionState,
        ) { data, state ->
            val dataState = data ?: return@combine ZgIlluminateJourneyPlanMoveGoalSelectionUiState.MissingMoveGoalSelectionData
            // Idle and any other status not matched below fall through to showing the loaded data
            // as content.
            return@combine when (state) {
                is ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Updating -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading
                is ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Error -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Error(moveGoal = state.moveGoal)
                else -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Content(model = dataState)
            }
        }.stateInDefault(
            scope = viewModelScope,
            initialValue = ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading,
        )

    private val goalSelectedEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)
    private val missingMoveGoalDataEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    /**
     * Must stay below the flows it receives, because property initializers run top to bottom and
     * would otherwise pass uninitialized references.
     */
    val stateHolder = ZgIlluminateMoveGoalSelectionStateHolder(
        uiState = uiState,
        goalSelectedEvent = goalSelectedEvent,
        missingMoveGoalDataEvent = missingMoveGoalDataEvent,
        onMoveGoalSelected = ::selectGoal,
        onErrorRetryClick = ::onErrorRetryClick,
    )

    /**
     * Runs in viewModelScope, so a pending save is cancelled when the ViewModel is cleared.
     */
    private fun selectGoal(goal: ZgIlluminateMoveGoal): Job =
        viewModelScope.launch {
            sendMoveGoalSelection(goal)
        }

    private suspend fun sendMoveGoalSelection(goal: ZgIlluminateMoveGoal) {
        moveGoalUpdateCompletionState.value =
            ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Updating
        // Analytics and both telemetry events are recorded before the selected event is sent.
        repository.setMoveGoal(goal).onSuccess {
            val goalName = goal.rawValue
            analyticsTracker.trackGoalSelectedEvent(goalName = goalName)
            telemetryContract.logEvent(
                ZgIlluminateJourneyPlanTelemetry.Event.MoveGoalSelected(goal),
            )
            telemetryContract.logEvent(
                ZgIlluminateJourneyPlanTelemetry.Event.GqlMoveGoalSelectionSuccess,
            )
            sendGoalSelectedEvent()
        }.onFailure { error: Throwable ->
            moveGoalUpdateCompletionState.value =
                ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Error(goal)
            telemetryContract.logException(
                ZgIlluminateJourneyPlanTelemetry.Error.GqlMoveGoalSelectionFailure(
                    error,
                    error.message.orEmpty(),
                ),
            )
        }
    }

    private fun sendGoalSelectedEvent() {
        goalSelectedEvent.sendEvent()
    }

    /**
     * Takes the same save path as selectGoal but returns nothing, discarding the launched Job.
     */
    private fun onErrorRetryClick(moveGoal: ZgIlluminateMoveGoal) {
        viewModelScope.launch {
            sendMoveGoalSelection(moveGoal)
        }
    }
}
