/*
 * Decides whether a tappable header above the saved tours list is shown, and sends a navigation
 * event when the header is tapped. When the feature flag is on, a single repository fetch feeds a
 * mutable fetch status. That status is mapped into a Loading, Eligible or Ineligible UI state. The
 * UI state, a one-shot navigation event flow and the click handler are bundled into a state holder
 * for the view.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeature
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursContextualData
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursEventType
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursSemanticEvent
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursTopicTags
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursTriggerLocation
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursTriggerObject
import com.galvedex.android.touring.managetours.impl.analytics.ManageToursTriggerSource
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.touring.managetours.impl.ui.model.FetchStatus
import com.galvedex.android.touring.managetours.impl.ui.model.ManageTourHeaderStateHolder
import com.galvedex.android.touring.managetours.impl.ui.model.ManageTourHeaderUiState
import com.galvedex.android.touring.managetours.pub.data.models.TourListHeaderEligibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ManageTourHeaderViewModel(
    private val repository: ManageTourListRepository,
    private val featureStore: ZgIlluminateFeatureStore,
    private val analyticsTracker: SimpleAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {
    /**
     * Starts as Loading, so the UI shows Loading first. If the feature flag is off, it is never
     * updated and stays Loading.
     */
    private val manageTourHeaderEligibility =
        MutableStateFlow<FetchStatus<TourListHeaderEligibility>>(FetchStatus.Loading())

    private val uiState: StateFlow<ManageTourHeaderUiState> =
        manageTourHeaderEligibility
            .map { fetchStatus ->
                when (fetchStatus) {
                    is FetchStatus.Loading -> ManageTourHeaderUiState.Loading
                    is FetchStatus.Complete -> {
                        // A failed fetch gives null here, so errors end up in the Ineligible
                        // branch rather than surfacing.
                        val eligibility = fetchStatus.result.getOrNull()
                        val headerText = eligibility?.headerText
                        // The header is shown only when eligible and there is header text to display.
                        if (eligibility != null && eligibility.eligible && headerText != null && headerText.text.isNotEmpty()) {
                            ManageTourHeaderUiState.Eligible(headerText)
                        } else {
                            // Also reached when eligible is true but the header text is empty, for
                            // example eligible = true with text "" gives Ineligible.
                            ManageTourHeaderUiState.Ineligible
                        }
                    }
                }
            }
            .stateInDefault(
                viewModelScope,
                ManageTourHeaderUiState.Loading,
            )

    /**
     * Null until the first click. After that it holds the latest event wrapper, which the state
     * holder passes to the view.
     */
    private val navigateToManageTourListScreen = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    /**
     * Property initializers run in textual order, so this must stay below uiState and
     * navigateToManageTourListScreen. Otherwise it would capture uninitialized (null) references.
     */
    val stateHolder =
        ManageTourHeaderStateHolder(
            uiState,
            navigateToManageTourListScreen,
            ::onHeaderClick,
        )

    /**
     * Gated on the feature flag. When the flag is off, no coroutine is launched and no repository
     * call is made.
     */
    private fun fetchManageToursEligibility() {
        if (featureStore.getValue(ZgIlluminateFeature.TourListPageOnSavedHomesFeature)) {
            viewModelScope.launch {
                // Resets to Loading before the suspending call, so a repeated fetch shows Loading
                // again until the new result arrives.
                manageTourHeaderEligibility.value = FetchStatus.Loading()
                manageTourHeaderEligibility.value =
                    FetchStatus.Complete(
                        repository.getTourListEligibility(),
                    )
            }
        }
    }

    /**
     * Runs on each header tap. It marks a high-value flow, starts a timed transaction for the tour
     * list page render, logs the analytics event, and then emits navigation.
     */
    private fun onHeaderClick() {
        telemetryContract.enterHighValueFlow()
        telemetryContract.transactionStart("tourListPageRenderTime")
        analyticsTracker.track(
            ZgIlluminateAnalyticsModel(
                triggerSourceCode = null,
                triggerContainer = ManageToursTriggerLocation.MANAGE_TOURS,
                triggerContext = ManageToursTriggerSource.NAV_BAR,
                triggerObject = ManageToursTriggerObject.MANAGE_TOURS_NAV_ITEM,
                triggerObjectType = ManageToursSemanticEvent.CLICK_NAV,
                topics = listOf(ManageToursTopicTags.MANAGE_TOUR_LIST.value),
                triggerType = CommonTriggerType.INTERACTION,
                flowTrackingToken = ManageToursEventType.MANAGE_TOURS_HEADER_INTERACTION,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_171,
                contextualData = ManageToursContextualData.None,
            ),
        )
        // Emitting last means the telemetry transaction and analytics tracking are already
        // recorded before the view reacts to the event.
        navigateToManageTourListScreen.sendEvent()
    }

    /**
     * Placed after every property so the flows and the state holder are initialized before the
     * fetch can write to manageTourHeaderEligibility.
     */
    init {
        fetchManageToursEligibility()
    }
}
