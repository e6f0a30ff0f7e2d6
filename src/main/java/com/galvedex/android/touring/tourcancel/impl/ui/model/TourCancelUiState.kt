/*
 * Models the cancel screen as either Loading, or Loaded with the form data and a selected answer
 * that stays private.
 */
package com.galvedex.android.touring.tourcancel.impl.ui.model

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.touring.tourcancel.pub.model.TourCancelRequestFormData

sealed interface TourCancelUiState {
    data object Loading : TourCancelUiState
    data class Loaded(
        val tourCancelData: TourCancelRequestFormData,
        private val selectedAnswer: FeedbackAnswer?
    ) : TourCancelUiState {
        /**
         * Computed on each read: false while selectedAnswer is null, and true once any answer is
         * set.
         */
        val cancelTourButtonEnabled: Boolean
            get() = selectedAnswer != null
    }
}
