/*
 * Drives a screen where the user picks a move goal. It merges the repository's selection data
 * stream with a local update-progress flow into one UI state, and hands that state, two one-shot
 * event flows and two callbacks to a state holder for the UI. Picking a goal and retrying after a
 * failure both run one suspend routine. That routine marks the update in progress and writes the
 * goal through the repository. On success it logs analytics and telemetry and fires a
 * goal-selected event; on failure it stores an error carrying the goal, so a retry can resend it.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.callano.android.illuminate.model.data.ZgIlluminateEventState
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.repo.ZgIlluminateJourneyPlanRepository
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Error
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Event
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalSelectionUiState
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionStateHolder
import com.callano.android.illuminate.util.ext.logEvent
import com.callano.android.illuminate.util.ext.logException
import com.callano.android.illuminate.util.ext.sendEvent
import com.callano.android.illuminate.util.ext.stateInDefault

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
internal class ZgIlluminateMoveGoalSelectionViewModel @Inject constructor(
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: GtaCoreTelemetryContract
) : ViewModel() {

    /**
     * Starts Idle; sendMoveGoalSelection sets it to Updating before each write and to Error when
     * the write fails.
     */
    private val moveGoalUpdateCompletionState =
        MutableStateFlow<ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState>(
            ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Idle
        )

    /**
     * Branch order matters: missing data beats any update state, so null data with Updating still
     * gives MissingMoveGoalSelectionData, while non-null data with Idle gives Content. Loading is
     * shown until combine first emits.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanMoveGoalSelectionUiState> =
        combine(repository.journeyPlanMoveGoalSelectionDataStream, moveGoalUpdateCompletionState) { data, updateState ->
            when {
                data == null -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.MissingMoveGoalSelectionData

                updateState is ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Updating ->
                    ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading

                updateState is ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Error ->
                    ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Error(updateState.moveGoal)

                else -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Content(data)
            }
        }.stateInDefault(
            coroutineScope = viewModelScope,
            initialValue = ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading
        )

    /**
     * Null means no event has been sent yet; this one is set only after a successful repository
     * write.
     */
    private val goalSelectedEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    private val missingMoveGoalDataEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    /**
     * The callbacks are method references, so UI actions run this view model's coroutines in
     * viewModelScope.
     */
    val stateHolder = ZgIlluminateMoveGoalSelectionStateHolder(
        uiState = uiState,
        goalSelectedEvent = goalSelectedEvent,
        missingMoveGoalDataEvent = missingMoveGoalDataEvent,
        onMoveGoalSelected = ::selectGoal,
        onErrorRetryClick = ::onErrorRetryClick
    )

    /**
     * Each call launches its own coroutine, so repeated taps start separate writes that all update
     * the same progress flow.
     */
    private fun selectGoal(goal: ZgIlluminateMoveGoal) = viewModelScope.launch {
        sendMoveGoalSelection(goal)
    }

    private suspend fun sendMoveGoalSelection(goal: ZgIlluminateMoveGoal) {
        moveGoalUpdateCompletionState.value = ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Updating
        val result = repository.setMoveGoal(goal)
        // Success and failure are exclusive, so only one of this block and the exceptionOrNull
        // block runs per call.
        if (result.isSuccess) {
            analyticsTracker.trackGoalSelectedEvent(label = goal.rawValue)
            telemetryContract.logEvent(Event.MoveGoalSelected(goal))
            telemetryContract.logEvent(Event.GqlMoveGoalSelectionSuccess)
            sendGoalSelectedEvent()
        }
        result.exceptionOrNull()?.let {
            moveGoalUpdateCompletionState.value = ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Error(goal)
            // Falls back to an empty message when the exception carries none.
            telemetryContract.logException(Error.GqlMoveGoalSelectionFailure(it, it.message ?: ""))
        }
    }

    private fun sendGoalSelectedEvent() {
        goalSelectedEvent.sendEvent()
    }

    /**
     * Receives the goal stored in the Error state and resends it along the same path as a first
     * selection.
     */
    private fun onErrorRetryClick(moveGoal: ZgIlluminateMoveGoal) {
        viewModelScope.launch {
            sendMoveGoalSelection(moveGoal)
        }
    }
}
