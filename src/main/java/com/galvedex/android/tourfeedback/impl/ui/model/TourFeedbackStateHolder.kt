package com.galvedex.android.tourfeedback.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourfeedback.impl.ui.dialog.TourFeedbackDialogType

import kotlinx.coroutines.flow.StateFlow

/**
 * State holder for the Tour Feedback screen UI.
 *
 * This data class aggregates various flows and callbacks representing the complete state
 * of the tour feedback screen, including UI state, user interactions, and analytics.
 *
 * @property uiState The current UI state of the feedback screen.
 * @property impressionState The impression state used for firing impression analytic events.
 * @property dialogState Flow containing the current dialog state being displayed to the user.
 * @property actionEvent Flow for action events to trigger UI actions.
 * @property onAction Callback for handling Illuminate Hub navigation actions.
 * @property onConfirmationLoaded Callback invoked when the confirmation dialog content has
 * been fully loaded and is ready to be displayed.
 * @property onScreenLoaded Callback invoked when the feedback screen content has been fully loaded.
 * @property onFullScreenLoaded Callback invoked when the full feedback screen is ready to be displayed.
 */
public data class TourFeedbackStateHolder(
    val uiState: StateFlow<TourFeedbackUiState>,
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val dialogState: StateFlow<TourFeedbackDialogType<*>?>,
    val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    val onAction: (ZgIlluminateHubNavAction) -> Unit,
    val onConfirmationLoaded: () -> Unit,
    val onScreenLoaded: () -> Unit,
    val onFullScreenLoaded: () -> Unit,
)
