/*
 * Drives the journey plan details screen by turning the repository's plan-details stream into a UI
 * state and handling clicks on plan resource cards. Emissions map to MissingPlanDetails when null
 * or Content otherwise, with Loading held until the first value arrives; the plan's goal feeds
 * page-view analytics and render telemetry. A card click records analytics and then branches on
 * resource type. Basic resources open their URL and are then marked completed in the repository.
 * In-progress resources either open their URL straight away or, when flagged, push an ABAD state
 * into showAbadEvent and open the URL only from its completion callback. The state flow, ABAD
 * config, event flow and click handler are bundled into stateHolder for the UI.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.abad.onMatchDefault
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.onFirstNotNull
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.analytics.abad.updatesHomeJourneyModuleAbadAnalytics
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.details.models.ZgIlluminateJourneyPlanDetailsUiState
import com.galvedex.android.journeyplan.impl.ui.compose.details.models.ZgIlluminateJourneyPlanDetailsUiStateHolder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ZgIlluminateJourneyPlanDetailsViewModel(
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    abadProvider: AbadProvider,
) : ViewModel() {

    /**
     * Render events take the goal from non-null details only. The flow is shared in viewModelScope
     * and starts as Loading.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanDetailsUiState> = repository.journeyPlanDetailsStream
        .onFirstNotNull { fireRenderEvents(it.goal) }
        .map { journeyPlanDetails ->
            if (journeyPlanDetails == null) {
                // A null emission means the repository has no plan, so the screen shows the
                // missing-plan state instead of staying on Loading.
                ZgIlluminateJourneyPlanDetailsUiState.MissingPlanDetails
            } else {
                ZgIlluminateJourneyPlanDetailsUiState.Content(journeyPlanDetails)
            }
        }
        .stateInDefault(viewModelScope, ZgIlluminateJourneyPlanDetailsUiState.Loading)

    /**
     * The provider is used only to build this config and is not kept as a field of the view model.
     */
    private val abadHandlerConfig = AbadHandlerConfig(
        telemetryContract = telemetryContract,
        abadProvider = abadProvider,
    )

    // region ABAD
    private val showAbadEvent =
        MutableStateFlow<ZgIlluminateEventState<AbadState<ZgIlluminateJourneyPlanResource>>?>(value = null)
    // endregion

    val stateHolder = ZgIlluminateJourneyPlanDetailsUiStateHolder(
        uiState = uiState,
        abadHandlerConfig = abadHandlerConfig,
        showAbadEvent = showAbadEvent,
        onJourneyPlanCardClicked = ::onJourneyPlanCardClicked,
    )

    // region - Event Handling
    private fun onJourneyPlanCardClicked(resource: ZgIlluminateJourneyPlanResource) = viewModelScope.launch {
        // Analytics fire for every click, before the type branch, using the resource's own
        // analytics tag.
        analyticsTracker.trackResourceSelectedEvent(resourceType = resource.analyticsTag)
        // Both branches run inside the coroutine launched for this click.
        when (resource) {
            is ZgIlluminateJourneyPlanBasicResource -> updateResourceCompletionStatus(resource = resource)
            is ZgIlluminateJourneyPlanInProgressResource -> selectInProgressResource(resource = resource)
        }
    }

    /**
     * The URL opens before the completion call, so navigation happens whether or not the
     * repository update later succeeds.
     */
    private suspend fun updateResourceCompletionStatus(resource: ZgIlluminateJourneyPlanBasicResource) {
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.ResourceSelected(resource = resource))

        externalRouteProvider.routeTo(
            ZgIlluminateExternalRoute.UriExternalRoute(
                uri = resource.url,
                isShareable = false,
            ),
        )

        // The flag is always true, so a click can only mark a resource completed, never undo it.
        val result = repository.setResourceCompletionStatus(
            resourceId = resource.id,
            completed = true,
        )

        result.onSuccess {
            telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.GqlMarkResourceReadSuccess)
        }
        // A throwable with no message is logged with an empty string as its message.
        result.onFailure { throwable ->
            telemetryContract.logException(
                ZgIlluminateJourneyPlanTelemetry.Error.GqlUpdateResourceFailure(throwable, throwable.message ?: ""),
            )
        }
    }

    // region ABAD
    private fun selectInProgressResource(resource: ZgIlluminateJourneyPlanInProgressResource) {
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.ResourceSelected(resource = resource))
        // Without the flag, the URL opens at once with no ABAD step.
        if (resource.shouldShowAbad) {
            // The completion callback hands the approved-click handler to onMatchDefault, so the
            // URL opens from there rather than here.
            val abadState = AbadState(
                funnel = resource,
                analytics = updatesHomeJourneyModuleAbadAnalytics,
                onAbadComplete = { status -> status.onMatchDefault(::onAbadApprovedJourneyPlanCardClicked) },
            )
            // The state goes into the flow shared with stateHolder, which the UI observes to show
            // ABAD.
            showAbadEvent.sendEvent(abadState)
        } else {
            onAbadApprovedJourneyPlanCardClicked(resource)
        }
    }

    /**
     * Both the direct path and the ABAD completion path end here, opening the URL as
     * non-shareable.
     */
    private fun onAbadApprovedJourneyPlanCardClicked(resource: ZgIlluminateJourneyPlanResource) {
        externalRouteProvider.routeTo(
            ZgIlluminateExternalRoute.UriExternalRoute(
                uri = resource.url,
                isShareable = false,
            ),
        )
    }
    // endregion

    // endregion - Event Handling

    // region - Event Tracking
    private fun fireRenderEvents(goal: ZgIlluminateMoveGoal) {
        // Analytics and telemetry both receive the same goal taken from the plan details.
        analyticsTracker.trackPlanDetailsPageView(goal = goal)
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.PlanDetailsRendered(goal = goal))
    }
    // endregion - Event Tracking
}
