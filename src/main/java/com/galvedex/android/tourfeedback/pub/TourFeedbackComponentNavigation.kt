package com.galvedex.android.tourfeedback.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

/**
 * Provides the composable that renders the tour feedback form for the given [TourFeedbackData].
 */
public interface TourFeedbackComponentNavigation {
    /**
     * Callers supply the data already converted; this only renders it and performs no conversion
     * itself.
     */
    @Composable
    public fun TourFeedbackComponent(
        feedbackData: TourFeedbackData,
    )
}
