package com.galvedex.android.journeyplan.impl.ui.compose.details.models

import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource

import kotlinx.coroutines.flow.StateFlow

/**
 * Data model that holds every property the Journey Plan Details screen needs to show its different UI states.
 *
 * @param uiState Represents the given UI state of the Journey Plan Details screen.
 * @param abadHandlerConfig Abad configuration for this screen.
 * @param showAbadEvent Event state for showing the Abad.
 * @param onJourneyPlanCardClicked Callback to be invoked when any Journey Plan card is clicked. Provides the clicked resource.
 */
data class ZgIlluminateJourneyPlanDetailsUiStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanDetailsUiState>,
    val abadHandlerConfig: AbadHandlerConfig,
    val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<ZgIlluminateJourneyPlanResource>>>,
    val onJourneyPlanCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
)
