/*
 * Loading ends in one of three outcomes: move-goal selection data, plan details for a carousel, or
 * Error. The two outcomes with data are data classes that carry their payload and compare by
 * value, while Loading and Error are stateless singletons.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading.models

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

public sealed interface ZgIlluminateJourneyPlanLoadingUiState {
    public object Loading : ZgIlluminateJourneyPlanLoadingUiState
    public data class ReadyForGoalSelection(
        val moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData,
    ) : ZgIlluminateJourneyPlanLoadingUiState
    public data class ReadyForPlanCarousel(val planDetails: ZgIlluminateJourneyPlanDetails) : ZgIlluminateJourneyPlanLoadingUiState
    public object Error : ZgIlluminateJourneyPlanLoadingUiState
}
