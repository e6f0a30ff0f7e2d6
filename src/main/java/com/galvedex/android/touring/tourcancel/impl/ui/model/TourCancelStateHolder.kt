/*
 * Bundles the tour cancel screen's state and callbacks: the UI observes uiState and
 * submitCancelEvent, and reports cancel clicks, answer selections and each rendered state through
 * the lambdas.
 */
package com.galvedex.android.touring.tourcancel.impl.ui.model

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import kotlinx.coroutines.flow.StateFlow

data class TourCancelStateHolder(
    val uiState: StateFlow<TourCancelUiState>,
    val onCancelTourClick: () -> Unit,
    val onAnswerSelected: (FeedbackAnswersState) -> Unit,
    val onRender: (TourCancelUiState) -> Unit,
    val submitCancelEvent: StateFlow<ZgIlluminateEventState<FeedbackAnswer>?>,
)
