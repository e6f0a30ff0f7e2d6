package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.dialog.ZgIlluminateDialogType
import com.callano.android.illuminate.model.data.dialog.ZgIlluminateMessageDialogActions

/**
 * Set of dialog types that can be displayed for the journey plan carousel.
 */
internal sealed interface ZgIlluminateJourneyPlanCarouselDialogType<T>: ZgIlluminateDialogType<T> {
    /**
     * Dialog for prompting user to select a move goal.
     */
    data class SelectGoal(
        val actions: ZgIlluminateMessageDialogActions
    ): ZgIlluminateJourneyPlanCarouselDialogType<Unit>
}
