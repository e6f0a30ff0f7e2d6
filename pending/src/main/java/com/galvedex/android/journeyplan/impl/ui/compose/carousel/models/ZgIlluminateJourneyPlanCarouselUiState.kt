package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

/**
 * A sealed interface, so a `when` over the carousel state must cover every case. A newly added
 * state fails to compile wherever a `when` has no else branch.
 */
sealed interface ZgIlluminateJourneyPlanCarouselUiState {

    object MissingData : ZgIlluminateJourneyPlanCarouselUiState

    /**
     * Only this state carries carousel data.
     */
    data class Content(
        val carouselData: ZgIlluminateJourneyPlanCarouselData
    ) : ZgIlluminateJourneyPlanCarouselUiState

    object LoadingClearMoveGoal : ZgIlluminateJourneyPlanCarouselUiState

    /**
     * This can be used to signal to the UI that a UI refresh may take time.
     */
    object LoadingCarouselUi : ZgIlluminateJourneyPlanCarouselUiState

    /**
     * This should signal to the UI that an error occurred when we were trying to clear a move goal.
     */
    data class ClearMoveGoalError(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanCarouselUiState

}
