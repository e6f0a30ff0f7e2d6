/*
 * Bundles the tour notes UI's observable state with its callbacks: a StateFlow of
 * TourNotesUiState, an impression state for analytics, and a StateFlow for the error banner event
 * whose value may be null. Every callback defaults to a no-op, so callers pass only the ones they
 * handle.
 */
package com.galvedex.android.touring.tournotes.ui.models

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tournotes.model.TourNotesData
import kotlinx.coroutines.flow.StateFlow

data class TourNotesStateHolder(
    val uiState: StateFlow<TourNotesUiState>,
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val showErrorBannerEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onInitialData: (TourNotesData) -> Unit = {},
    val onInteraction: (ZgIlluminateAnalyticsModel?, String) -> Unit = { _, _ -> },
    val onAction: (ZgIlluminateHubNavAction) -> Unit = {},
    val onRender: () -> Unit = {}
)
