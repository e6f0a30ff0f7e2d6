/*
 * Turns the repository's journey plan details stream into screen state and handles taps on
 * resource cards. Each emission becomes Content when details are present or MissingPlanDetails
 * when null. The state starts as Loading and is held in viewModelScope. A card tap launches a
 * coroutine that tracks analytics, logs telemetry, opens the resource URL, then marks the resource
 * complete and logs the outcome.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanResource
import com.callano.android.illuminate.model.repo.ZgIlluminateJourneyPlanRepository
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRoute
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Error
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Event
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsUiState
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsUiStateHolder
import com.callano.android.illuminate.util.ext.logEvent
import com.callano.android.illuminate.util.ext.logException
import com.callano.android.illuminate.util.ext.onFirstNotNull
import com.callano.android.illuminate.util.ext.stateInDefault

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ZgIlluminateJourneyPlanDetailsViewModel(
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: GtaCoreTelemetryContract,
    private val zgIlluminateExternalDependencyProvider: ZgIlluminateExternalDependencyProvider
) : ViewModel() {

    /**
     * This must be declared before stateHolder, because property initialisers run in order and
     * stateHolder reads uiState when it is built. Screens see Loading until the stream first
     * emits. A null emission becomes MissingPlanDetails rather than an error.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanDetailsUiState> = repository
        .journeyPlanDetailsStream
        .onFirstNotNull { fireRenderEvents(it.goal) }
        .map { details ->
            details?.let {
                ZgIlluminateJourneyPlanDetailsUiState.Content(details)
            } ?: ZgIlluminateJourneyPlanDetailsUiState.MissingPlanDetails
        }.stateInDefault(
            coroutineScope = viewModelScope,
            initialValue = ZgIlluminateJourneyPlanDetailsUiState.Loading,
        )

    /**
     * Bundles the state flow with the card-click handler, passed as a function reference, for the
     * screen to use.
     */
    internal val stateHolder = ZgIlluminateJourneyPlanDetailsUiStateHolder(
        uiState,
        ::onJourneyPlanCardClicked,
    )

    /**
     * Returns the launched Job so a caller can wait for it or cancel it. The work stops when
     * viewModelScope is cancelled.
     */
    internal fun onJourneyPlanCardClicked(resource: ZgIlluminateJourneyPlanResource): Job = viewModelScope.launch {
        analyticsTracker.trackResourceSelectedEvent(resource.analyticsTag)
        updateResourceCompletionStatus(resource)
    }

    /**
     * Telemetry and routing run before the completion mutation, so the user is sent to the
     * resource URL even when marking it read fails.
     */
    private suspend fun updateResourceCompletionStatus(resource: ZgIlluminateJourneyPlanResource) {
        val id = resource.id
        val result: Result<Unit>

        // Fire Telemetry
        telemetryContract.logEvent(
            Event.ResourceSelected(resource)
        )

        zgIlluminateExternalDependencyProvider.externalRouteProvider.routeTo(
            ZgIlluminateExternalRoute.UriExternalRoute(resource.url)
        )

        // Fire UpdateResource GQL mutation
        result = repository.setResourceCompletionStatus(id, true)

        // Fire Telemetry
        if (result.isSuccess) {
            telemetryContract.logEvent(
                Event.GqlMarkResourceReadSuccess
            )
        }
        // A failed result is logged as an exception. A null message is replaced with an empty
        // string.
        result.exceptionOrNull()?.let {
            telemetryContract.logException(
                Error.GqlUpdateResourceFailure(it, it.message ?: "")
            )
        }
    }

    /**
     * Runs from the uiState pipeline with the goal of the first non-null details. It sends a
     * page-view analytics event and a render telemetry event.
     */
    private fun fireRenderEvents(goal: ZgIlluminateMoveGoal) {
        // Fire Analytics
        analyticsTracker.trackPlanDetailsPageView(goal)
        // Fire Telemetry
        telemetryContract.logEvent(
            Event.PlanDetailsRendered(goal)
        )
    }

}
