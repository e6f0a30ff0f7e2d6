/*
 * Drives a journey-plan carousel screen by merging the repository's overview stream with a local
 * clear-goal state into one UI state. It also turns user actions into dialogs, repository calls,
 * analytics, telemetry and navigation. The UI gets both the state flows and the callbacks bound to
 * the private handlers through the single stateHolder. Starting a clear sets the clear state to
 * Clearing, which replaces any overview in the UI until the repository result moves it to Idle or
 * Error. A highlighted stage click either navigates at once or first emits an abad event, and its
 * matching outcome calls the same navigation handler.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.abad.onMatchDefault
import com.galvedex.android.illuminate.common.model.data.dialog.dismissDialog
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.analytics.abad.updatesHomeJourneyModuleAbadAnalytics
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.toCarouselData
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselDialogType
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselStateHolder
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselUiState
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateMoveGoalClearState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class ZgIlluminateJourneyPlanCarouselViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val routeProvider: ZgIlluminateExternalRouteProvider,
    abadProvider: AbadProvider,
) : ViewModel() {

    /**
     * Progress of the latest clear-goal request; any value other than Idle takes priority over
     * repository data in uiState.
     */
    private val moveGoalClearState =
        MutableStateFlow<ZgIlluminateMoveGoalClearState>(ZgIlluminateMoveGoalClearState.Idle)

    /**
     * Read once at construction; it falls back to false when the key is absent and is passed into
     * every Content mapping.
     */
    private val showSnackbar: Boolean = savedStateHandle["showMoveGoalSavedSnackbar"] ?: false

    /**
     * Recomputed whenever the overview stream or moveGoalClearState emits, with the when branches
     * checked in order. For example, a failed clear yields ClearMoveGoalError for that goal even
     * while a non-null overview is available. Collectors see LoadingCarouselUi until the combined
     * flow first produces a value.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanCarouselUiState> = combine(
        repository.getJourneyPlanOverviewStream(),
        moveGoalClearState
    ) { overview, moveGoalClearState ->
        when {
            moveGoalClearState is ZgIlluminateMoveGoalClearState.Clearing ->
                ZgIlluminateJourneyPlanCarouselUiState.LoadingClearMoveGoal

            moveGoalClearState is ZgIlluminateMoveGoalClearState.Error ->
                ZgIlluminateJourneyPlanCarouselUiState.ClearMoveGoalError(moveGoalClearState.moveGoal)

            // A null overview maps to MissingData rather than staying in a loading state.
            overview == null -> ZgIlluminateJourneyPlanCarouselUiState.MissingData

            else -> ZgIlluminateJourneyPlanCarouselUiState.Content(
                overview.toCarouselData(
                    showSnackbar
                )
            )
        }
    }
        .stateInDefault(
            scope = viewModelScope,
            initialValue = ZgIlluminateJourneyPlanCarouselUiState.LoadingCarouselUi
        )

    // If non-null, this will display a dialog on UI
    private val dialogState = MutableStateFlow<ZgIlluminateJourneyPlanCarouselDialogType<*>?>(null)

    /**
     * Built from the same telemetry contract the handlers log to, and handed to the UI unchanged
     * through stateHolder.
     */
    private val abadHandlerConfig = AbadHandlerConfig(telemetryContract, abadProvider)
    /**
     * Holds the latest abad request; it is only written through sendEvent in
     * onHighlightedStageClicked.
     */
    private val showAbadEvent = MutableStateFlow<ZgIlluminateEventState<AbadState<String>>?>(null)

    /**
     * The only public member, so the UI reads state and reports actions solely through this
     * holder.
     */
    val stateHolder = ZgIlluminateJourneyPlanCarouselStateHolder(
        dialogState = dialogState,
        uiState = uiState,
        abadHandlerConfig = abadHandlerConfig,
        showAbadEvent = showAbadEvent,
        onUpdateMoveGoal = ::showGoalSelectionDialog,
        onStageSelected = ::stageSelected,
        onClearMoveGoal = ::clearMoveGoalSelection,
        onHighlightedStageCtaClicked = ::onHighlightedStageClicked
    )

    private fun showGoalSelectionDialog(moveGoal: ZgIlluminateMoveGoal) {
        // On Done, the dialog is dismissed first and then the clear for the given goal starts;
        // dismiss and cancel only close the dialog.
        dialogState.value = ZgIlluminateJourneyPlanCarouselDialogType.SelectGoal(
            ZgIlluminateMessageDialogActions(
                onDone = {
                    dismissDialog(dialogState)
                    clearMoveGoalSelection(moveGoal)
                },
                onDismiss = { dismissDialog(dialogState) },
                onCancel = { dismissDialog(dialogState) }
            )
        )
    }

    /**
     * Returns the launched Job. The state stays Error after a failure until another clear starts,
     * because nothing else resets it.
     */
    private fun clearMoveGoalSelection(moveGoal: ZgIlluminateMoveGoal) =
        viewModelScope.launch {
            moveGoalClearState.value =
                ZgIlluminateMoveGoalClearState.Clearing
            // Analytics and telemetry record the cleared goal only after a successful repository
            // call; a failure records nothing and just exposes the goal in Error.
            repository.clearMoveGoal().onSuccess {
                analyticsTracker.trackGoalSelectionClearedEvent(moveGoal.rawValue)
                telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.MoveGoalCleared(moveGoal))
                moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Idle
            }.onFailure {
                moveGoalClearState.value =
                    ZgIlluminateMoveGoalClearState.Error(moveGoal)
            }
        }

    /**
     * Logs the stage's enum name to both telemetry and analytics; no navigation or state change
     * follows.
     */
    private fun stageSelected(stageType: ZgIlluminateJourneyPlanStageType) {
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.StageSelected(stageType.name))
        analyticsTracker.trackStepSelectedEvent(stageType.name)
    }

    private fun onHighlightedStageClicked(highlightedCarouselItem: ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem) {
        telemetryContract.logEvent(
            ZgIlluminateJourneyPlanTelemetry.Event.StageSelected(
                highlightedCarouselItem.analyticsTag
            )
        )
        analyticsTracker.trackStepSelectedEvent(highlightedCarouselItem.analyticsTag)
        // When the item requires abad, navigation is deferred to the abad outcome instead of
        // happening here.
        if (highlightedCarouselItem.shouldShowAbad) {
            // The status callback passes onAbadApprovedHighlightedStageClicked to onMatchDefault,
            // so routing to zhlStatusUri depends on the status the abad flow reports.
            showAbadEvent.sendEvent(
                AbadState(
                    resourceId = highlightedCarouselItem.zhlStatusUri,
                    abadAnalytics = updatesHomeJourneyModuleAbadAnalytics,
                    onAbadStatus = { it.onMatchDefault(::onAbadApprovedHighlightedStageClicked) }
                )
            )
        } else {
            // Without the abad gate, the item's zhlStatusUri is routed immediately, the same
            // target the abad path uses.
            onAbadApprovedHighlightedStageClicked(highlightedCarouselItem.zhlStatusUri)
        }
    }

    /**
     * Always routes the uri with isExternal = false through the external route provider.
     */
    private fun onAbadApprovedHighlightedStageClicked(uri: String) =
        routeProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(uri, isExternal = false))
}
