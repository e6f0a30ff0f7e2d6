package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

/**
 * UI state for the journey plan carousel component.
 */
internal sealed interface ZgIlluminateJourneyPlanCarouselUiState {
    /**
     * Loading state of the journey plan carousel component.
     */
    object Loading : ZgIlluminateJourneyPlanCarouselUiState

    /**
     * Content state of the journey plan carousel component.
     */
    data class Content(val carouselData: ZgIlluminateJourneyPlanCarouselData) : ZgIlluminateJourneyPlanCarouselUiState

    /**
     * Missing data state of the journey plan carousel component.
     */
    object MissingData : ZgIlluminateJourneyPlanCarouselUiState

    /**
     * A state where the attempt to clear move goal was unsuccessful.
     */
    data class ClearMoveGoalError(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanCarouselUiState
}
