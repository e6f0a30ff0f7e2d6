/*
 * Builds the internal plan details from a plan fragment. The goal is converted by enum name, the
 * optional change-plan module is converted, and each stage goes through the stage converter.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails
import com.callano.android.illuminate.network.zggraph.fragment.PlanModuleFragment

/**
 * Converter utility to parse [PlanModuleFragment] objects
 * into the internal [ZgIlluminateJourneyPlanDetails]
 */
internal object ZgIlluminateJourneyPlanDetailsConverter {
    fun convert(planDetails: PlanModuleFragment): ZgIlluminateJourneyPlanDetails {
        // The goal name must exist in ZgIlluminateMoveGoal, or valueOf throws
        // IllegalArgumentException. Stages keep the order of the fragment list, and an empty list
        // gives a plan with no stages.
        return ZgIlluminateJourneyPlanDetails(
            detailsTitle = planDetails.detailsTitle,
            overviewTitle = planDetails.overviewTitle,
            goal = ZgIlluminateMoveGoal.valueOf(planDetails.goal.name),
            changePlanModule = ZgIlluminateChangePlanDataConverter.convert(planDetails.changePlanModule),
            stages = planDetails.stages.map { stageModule ->
                stageModule.fragments.stageOverViewModuleFragment.asHubBasicStageModule?.let { basic ->
                    ZgIlluminateJourneyPlanStageConverter.convert(basic.fragments.stageBasicModuleFragment)
                } ?: run {
                    // Only basic stage modules are understood. Any other stage kind aborts the
                    // whole conversion, so one unexpected stage discards the entire plan.
                    throw Exception("Unknown stage found: $stageModule")
                }
            }
        )
    }
}
