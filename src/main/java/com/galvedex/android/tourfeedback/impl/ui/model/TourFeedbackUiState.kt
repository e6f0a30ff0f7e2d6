/*
 * Models what the tour feedback screen can show: a loading placeholder, read-only rows of strings,
 * a fullscreen sequence of form pages ending in a completion state, and an embedded variant that
 * shows its first page or is dismissed. Every fullscreen state carries next-button, top-bar,
 * progress and back-handler state, so that chrome can be drawn without checking which subtype is
 * present.
 */
package com.galvedex.android.tourfeedback.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.tourfeedback.impl.data.models.TourFeedbackTopBarState
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackConfirmation
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

sealed interface TourFeedbackUiState {
    data object Loading : TourFeedbackUiState

    data class ReadOnly(
        val data: List<List<String>>
    ) : TourFeedbackUiState

    sealed interface Fullscreen : TourFeedbackUiState {
        val nextButtonState: NextButtonState
        val topBarState: TourFeedbackTopBarState
        val progressState: ProgressIndicatorState
        val backHandlerState: BackHandlerState

        data class Completed(
            val completionData: TourFeedbackConfirmation?,
            override val topBarState: TourFeedbackTopBarState,
            override val progressState: ProgressIndicatorState,
            override val backHandlerState: BackHandlerState,
        ) : Fullscreen {
            /**
             * Completed always hides the next button, and callers cannot override it.
             */
            override val nextButtonState: NextButtonState = NextButtonState.Hidden
        }

        /**
         * data is private and hidden from the UI, yet as a constructor property it still counts in
         * equals, hashCode and copy.
         */
        data class Page(
            private val data: TourFeedbackData,
            val pageState: FeedbackFormPageState.Full,
            override val nextButtonState: NextButtonState,
            override val topBarState: TourFeedbackTopBarState,
            override val progressState: ProgressIndicatorState,
            override val backHandlerState: BackHandlerState,
        ) : Fullscreen
    }

    /**
     * Embedded is only a namespace object, so its members implement TourFeedbackUiState directly
     * and each must be handled in a when over it.
     */
    object Embedded {
        data object Dismissed : TourFeedbackUiState

        data class Page(
            val data: TourFeedbackData,
            val pageState: FeedbackFormPageState.Initial,
            val iconState: IconState,
        ) : TourFeedbackUiState
    }
}
