package com.galvedex.android.touring.tourcancel.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer

/**
 * Navigation entry that renders the tour cancel form; callers react to answer choice and cancel
 * clicks through the callbacks.
 */
interface TourCancelComponentNavigation {

    /**
     * Composable that consumes ZG data models and renders a tour cancel form.
     *
     * @param onAnswerSelected callback when an answer is selected
     * @param onCancelTourClick callback when cancel tour button is clicked
     */
    @Composable
    fun TourCancelComponent(
        onAnswerSelected: (FeedbackAnswer) -> Unit,
        onCancelTourClick: () -> Unit
    )
}
