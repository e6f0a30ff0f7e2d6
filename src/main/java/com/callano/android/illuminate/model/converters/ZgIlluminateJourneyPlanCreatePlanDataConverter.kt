/*
 * Turns the result of the create-plan mutation into the initial journey-plan state, which is
 * either an intro for picking a move goal or the full plan details. Each variant is handed to the
 * converter for its fragment. A result that matches neither variant makes the call throw.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanInitialData
import com.callano.android.illuminate.network.zggraph.CreatePlanMutation

/**
 * Converter utility to parse [CreatePlanMutation.HubCreatePlan] objects
 * into the internal [ZgIlluminateJourneyPlanInitialData]
 */
internal object ZgIlluminateJourneyPlanCreatePlanDataConverter {
    /**
     * Convert the provided [CreatePlanMutation.HubCreatePlan] into a [ZgIlluminateJourneyPlanInitialData]
     */
    fun convert(hubCreatePlan: CreatePlanMutation.HubCreatePlan): ZgIlluminateJourneyPlanInitialData {
        // The intro is checked first, so if the result exposed both an intro and a plan module,
        // the intro would win.
        val inner: ZgIlluminateJourneyPlanInitialData = hubCreatePlan.asHubJourneyIntroModule?.let {
            ZgIlluminateJourneyPlanInitialData.Intro(
                ZgIlluminateMoveGoalSelectionDataConverter.convert(it.fragments.journeyIntroModuleFragment)
            )
        } ?: hubCreatePlan.asHubPlanModule?.let {
            ZgIlluminateJourneyPlanInitialData.Details(
                ZgIlluminateJourneyPlanDetailsConverter.convert(it.fragments.planModuleFragment)
            )
        } ?: run {
            // Neither variant matched, so the exception reaches the caller instead of producing an
            // empty state.
            throw Exception("No valid data returned for HubCreatePlan")
        }
        return inner
    }
}
