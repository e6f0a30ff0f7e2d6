/*
 * Drives a journey plan carousel screen by combining the repository's journey plan details stream
 * with a local clear-goal state into one UI state. The view model exposes that state, the dialog
 * state and its callbacks through a single state holder. The clear flow runs in order: showing the
 * goal dialog and confirming it calls clearMoveGoalSelection. That call moves the clear state to
 * Clearing, which the UI shows as Loading. After the repository call the state becomes Idle on
 * success or Error on failure, and analytics and telemetry are reported on success.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.callano.android.illuminate.model.data.ZgIlluminateEventState
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.dialog.ZgIlluminateMessageDialogActions
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType
import com.callano.android.illuminate.model.repo.ZgIlluminateJourneyPlanRepository
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselDialogType
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselStateHolder
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselUiState
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateMoveGoalClearState
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.toCarouselData
import com.callano.android.illuminate.util.ext.dismissDialog
import com.callano.android.illuminate.util.ext.sendEvent
import com.callano.android.illuminate.util.ext.stateInDefault
import com.callano.android.illuminate.util.ext.logEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
internal class ZgIlluminateJourneyPlanCarouselViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ZgIlluminateJourneyPlanRepository,

    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: GtaCoreTelemetryContract,
) : ViewModel() {

    /**
     * Clearing and Error take priority over repository data in uiState, while Idle lets the
     * journey plan details decide what is shown.
     */
    private val moveGoalClearState =
        MutableStateFlow<ZgIlluminateMoveGoalClearState>(ZgIlluminateMoveGoalClearState.Idle)
    /**
     * Read once at construction, it defaults to false when the saved state has no such key, and
     * the same value goes into every Content mapping.
     */
    private val showSnackbar: Boolean = savedStateHandle["showMoveGoalSavedSnackbar"] ?: false

    /**
     * Branch order matters because the clear state is checked before the details. For example,
     * Error with null details still yields ClearMoveGoalError, and Clearing with present details
     * yields Loading. Until the first combined emission the state is Loading.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanCarouselUiState> = combine(
        repository.journeyPlanDetailsStream,
        moveGoalClearState
    ) { journeyPlanDetails, moveGoalState ->
        when {
            moveGoalState is ZgIlluminateMoveGoalClearState.Clearing -> ZgIlluminateJourneyPlanCarouselUiState.Loading
            moveGoalState is ZgIlluminateMoveGoalClearState.Error -> ZgIlluminateJourneyPlanCarouselUiState.ClearMoveGoalError(moveGoalState.moveGoal)
            journeyPlanDetails == null -> ZgIlluminateJourneyPlanCarouselUiState.MissingData
            else -> ZgIlluminateJourneyPlanCarouselUiState.Content(
                carouselData = journeyPlanDetails.toCarouselData(
                    showSnackbar
                )
            )

        }
    }.stateInDefault(viewModelScope, ZgIlluminateJourneyPlanCarouselUiState.Loading)

    /**
     * Holds null while no dialog is open.
     */
    private val dialogState =
        MutableStateFlow<ZgIlluminateJourneyPlanCarouselDialogType<*>?>(null)

    // Events
    private val goalSelectionClearedEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)


    /**
     * The retry callback reruns the clear for the goal carried in the ClearMoveGoalError state.
     */
    val stateHolder = ZgIlluminateJourneyPlanCarouselStateHolder(
        dialogState = dialogState,
        uiState = uiState,
        showGoalSelectionDialog = ::showGoalSelectionDialog,
        stageSelected = ::stageSelected,
        onClearMoveGoalErrorRetryClicked = { clearMoveGoalSelection(it) }
    )

    /**
     * Every dialog action closes the dialog, but only onConfirm goes on to clear the goal captured
     * by this call.
     */
    internal fun showGoalSelectionDialog(moveGoal: ZgIlluminateMoveGoal) {
        dialogState.value =
            ZgIlluminateJourneyPlanCarouselDialogType.SelectGoal(
                actions = ZgIlluminateMessageDialogActions(
                    onConfirm = {
                        dialogState.dismissDialog()
                        clearMoveGoalSelection(moveGoal)
                    },
                    onDismissRequest = { dialogState.dismissDialog() },
                    onDismiss = {
                        dialogState.dismissDialog()
                    }
                )
            )

    }

    /**
     * Returns the launched Job, and the work is tied to viewModelScope.
     */
    internal fun clearMoveGoalSelection(moveGoal: ZgIlluminateMoveGoal) = viewModelScope.launch {
        moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Clearing
        // Success and failure are handled as two separate checks on the same result.
        repository.clearMoveGoal().also { result ->
            if (result.isSuccess) {
                // Runs only on success, and analytics gets the goal's raw value while telemetry
                // gets the goal itself.
                analyticsTracker.trackGoalSelectionClearedEvent(
                    moveGoal.rawValue
                )
                telemetryContract.logEvent ( ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Event.MoveGoalCleared ( moveGoal ) )
                // Returning to Idle lets uiState fall back to the repository's details, usually
                // Content.
                moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Idle
                goalSelectionClearedEvent.sendEvent()
            }

            // On failure the state stays Error with the same goal until a retry, so the retry path
            // can reuse that goal.
            result.exceptionOrNull()?.let {
                moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Error(moveGoal)
            }
        }
    }

    /**
     * Reports the selected stage to telemetry and analytics without changing any state.
     */
    internal fun stageSelected(stageType: ZgIlluminateJourneyPlanStageType) {
       telemetryContract.logEvent ( ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Event.StageSelected ( stageType ) )
        analyticsTracker.trackStepSelectedEvent(stageType.name)
    }
}
