/*
 * Models what the journey plan loading screen can show, one state at a time: loading, failed, or
 * ready to move on to goal selection or the plan carousel.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

internal sealed interface ZgIlluminateJourneyPlanLoadingUiState {
    object Loading : ZgIlluminateJourneyPlanLoadingUiState
    /**
     * Only the two ready states carry data, each holding what its next screen needs.
     */
    data class ReadyForGoalSelection(
        val moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData
    ) : ZgIlluminateJourneyPlanLoadingUiState

    data class ReadyForPlanCarousel(
        val planDetails: ZgIlluminateJourneyPlanOverview
    ) : ZgIlluminateJourneyPlanLoadingUiState

    object Error : ZgIlluminateJourneyPlanLoadingUiState
}
