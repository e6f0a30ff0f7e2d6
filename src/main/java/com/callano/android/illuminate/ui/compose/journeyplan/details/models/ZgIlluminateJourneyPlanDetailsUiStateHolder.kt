/*
 * Pairs the details screen's UI state, exposed as a StateFlow so collectors always get the current
 * value, with the callback for journey plan card clicks.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.models

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanResource

import kotlinx.coroutines.flow.StateFlow

internal data class ZgIlluminateJourneyPlanDetailsUiStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanDetailsUiState>,
    val onJourneyPlanCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
)
