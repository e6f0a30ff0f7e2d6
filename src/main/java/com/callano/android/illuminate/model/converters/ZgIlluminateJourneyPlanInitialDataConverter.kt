/*
 * Turns the plan overview query result into the initial journey-plan state. It uses the same
 * intro-or-details logic as the create-plan mutation result, so both entry points yield the same
 * two-way choice.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanInitialData
import com.callano.android.illuminate.network.zggraph.PlanModuleQuery

/**
 * Converter utility to parse [PlanModuleQuery.HubPlanOverview] objects
 * into the internal [ZgIlluminateJourneyPlanInitialData]
 */
internal object ZgIlluminateJourneyPlanInitialDataConverter {
    /**
     * Convert the provided [PlanModuleQuery.HubPlanOverview] into a [ZgIlluminateJourneyPlanInitialData]
     */
    fun convert(hubPlanOverview: PlanModuleQuery.HubPlanOverview): ZgIlluminateJourneyPlanInitialData {
        // The intro is tried before the plan module, so an overview exposing both becomes an
        // intro.
        val inner: ZgIlluminateJourneyPlanInitialData = hubPlanOverview.asHubJourneyIntroModule?.let {
            ZgIlluminateJourneyPlanInitialData.Intro(
                ZgIlluminateMoveGoalSelectionDataConverter.convert(it.fragments.journeyIntroModuleFragment)
            )
        } ?: hubPlanOverview.asHubPlanModule?.let {
            ZgIlluminateJourneyPlanInitialData.Details(
                ZgIlluminateJourneyPlanDetailsConverter.convert(it.fragments.planModuleFragment)
            )
        } ?: run {
            // A result with neither module is treated as invalid and surfaces as an exception to
            // the caller.
            throw Exception("No valid data returned for PlanModuleQuery")
        }
        return inner
    }
}
