/*
 * Represents the details screen as exactly one of three states: still loading, plan details
 * missing, or content carrying the loaded details. Because the interface is sealed, a `when` over
 * it must cover all three.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.models

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails

internal sealed interface ZgIlluminateJourneyPlanDetailsUiState {

    object Loading : ZgIlluminateJourneyPlanDetailsUiState

    object MissingPlanDetails : ZgIlluminateJourneyPlanDetailsUiState

    data class Content(val planDetails: ZgIlluminateJourneyPlanDetails) : ZgIlluminateJourneyPlanDetailsUiState

}
