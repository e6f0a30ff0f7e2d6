package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState
import com.galvedex.android.touring.tourcancel.impl.data.TourCancelRepository
import com.galvedex.android.touring.tourcancel.impl.ui.model.TourCancelStateHolder
import com.galvedex.android.touring.tourcancel.impl.ui.model.TourCancelUiState
import com.galvedex.android.touring.tourcancel.pub.telemetry.TourCancelTelemetry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull

/**
 * Keeps the cancel-tour screen state: the user's chosen answer is merged with repository data into
 * a UI state, and a cancel click sends that answer out as an event.
 */
class TourCancelViewModel(
    repository: TourCancelRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract
) : ViewModel() {
    /**
     * Starts as null and stays null until a radio-select answer arrives; while it is null, a
     * cancel click sends nothing.
     */
    private val selectedOption = MutableStateFlow<FeedbackAnswer?>(null)

    private val submitCancelEvent = MutableStateFlow<ZgIlluminateEventState<FeedbackAnswer>?>(null)

    /**
     * combine waits until both flows have a value, and mapNotNull drops null data, so the state
     * stays Loading until the first non-null data arrives; after that, each new answer or data
     * value gives a fresh Loaded.
     */
    private val uiState: StateFlow<TourCancelUiState> = combine(
        selectedOption,
        repository.tourCancelDataStream.mapNotNull { it }
    ) { answer, data -> TourCancelUiState.Loaded(data, answer) }
        .stateInDefault(viewModelScope, TourCancelUiState.Loading)

    /**
     * The callbacks are passed as function references, so the UI calls into this class only
     * through this holder.
     */
    val stateHolder =
        TourCancelStateHolder(
            uiState,
            ::onCancelTourClick,
            ::onAnswerSelected,
            ::handleRender,
            submitCancelEvent
        )

    init {
        // The render timing starts here and is stopped by a Loaded render or by onCleared.
        telemetryContract.transactionStart(TourCancelTelemetry.Event.TourCancelModuleRenderTime.name.value)
    }

    /**
     * Each call with a Loaded state logs the rendered event and stops the timing; Loading does
     * nothing.
     */
    private fun handleRender(state: TourCancelUiState) = when (state) {
        is TourCancelUiState.Loaded -> {
            telemetryContract.logEvent(TourCancelTelemetry.Event.TourCancelModuleRendered)
            telemetryContract.transactionStop(TourCancelTelemetry.Event.TourCancelModuleRenderTime.name.value)
        }
        TourCancelUiState.Loading -> Unit
    }

    private fun onAnswerSelected(answer: FeedbackAnswersState) {
        // Other answer kinds return early and leave the previous selection unchanged.
        val selectedAnswer = answer as? RadioSelectWithFormFieldAnswerState ?: return
        selectedOption.value = selectedAnswer.selection
    }

    private fun onCancelTourClick() {
        selectedOption.value?.let {
            submitCancelEvent.sendEvent(it)
        }
    }

    override fun onCleared() {
        // Stops the timing here as well, so it is closed even when no Loaded state was rendered.
        telemetryContract.transactionStop(TourCancelTelemetry.Event.TourCancelModuleRenderTime.name.value)
    }
}
