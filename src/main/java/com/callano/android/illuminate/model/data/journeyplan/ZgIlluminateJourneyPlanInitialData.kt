/*
 * Sets the starting state for a journey plan: either the intro data used for move goal selection,
 * or the details of a plan that already exists.
 */
package com.callano.android.illuminate.model.data.journeyplan

import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

sealed interface ZgIlluminateJourneyPlanInitialData {
    data class Intro(val journeyPlanIntro: ZgIlluminateMoveGoalSelectionData) : ZgIlluminateJourneyPlanInitialData
    data class Details(val journeyPlanDetails: ZgIlluminateJourneyPlanDetails) : ZgIlluminateJourneyPlanInitialData
}
