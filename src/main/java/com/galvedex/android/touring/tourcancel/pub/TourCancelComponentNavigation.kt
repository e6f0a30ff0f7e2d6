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
     * @param onSubmitCancelTour callback with the chosen answer when the cancel is submitted
     * @param onBackPressed callback when the back button is pressed
     */
    @Composable
    fun TourCancelComponent(
        onSubmitCancelTour: (FeedbackAnswer) -> Unit,
        onBackPressed: () -> Unit
    )
}
