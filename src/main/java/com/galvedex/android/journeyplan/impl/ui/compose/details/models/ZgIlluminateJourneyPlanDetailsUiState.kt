package com.galvedex.android.journeyplan.impl.ui.compose.details.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails

/**
 * Journey Plan Details UI State that represents each possible state of the Journey Plan Details screen.
 */
sealed interface ZgIlluminateJourneyPlanDetailsUiState {

    /** Represents the loading state. */
    object Loading : ZgIlluminateJourneyPlanDetailsUiState

    /** Represents when the Journey Plan Details are missing. */
    object MissingPlanDetails : ZgIlluminateJourneyPlanDetailsUiState

    /**
     * Main content state of the UI.
     *
     * @param planDetails The Illuminate Journey Plan Details data model instance.
     */
    data class Content(val planDetails: ZgIlluminateJourneyPlanDetails) : ZgIlluminateJourneyPlanDetailsUiState
}
