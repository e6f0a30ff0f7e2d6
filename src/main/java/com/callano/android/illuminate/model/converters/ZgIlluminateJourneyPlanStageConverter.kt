/*
 * Converts a basic stage fragment into the internal stage. Its type is mapped by enum name, and
 * each of its resources goes through the resource converter.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStage
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType
import com.callano.android.illuminate.network.zggraph.fragment.StageBasicModuleFragment

/**
 * Converter utility to parse [StageBasicModuleFragment] objects
 * into the internal [ZgIlluminateJourneyPlanStage]
 */
internal object ZgIlluminateJourneyPlanStageConverter {
    fun convert(stage: StageBasicModuleFragment): ZgIlluminateJourneyPlanStage {
        // valueOf throws IllegalArgumentException when the stage type name has no match in
        // ZgIlluminateJourneyPlanStageType.
        return ZgIlluminateJourneyPlanStage(
            type = ZgIlluminateJourneyPlanStageType.valueOf(stage.type.name),
            title = stage.title,
            description = stage.description,
            resources = stage.resources.map { resourceModule ->
                resourceModule.fragments.resourceModuleFragment.asHubBasicResourceModule?.let { basic ->
                    ZgIlluminateJourneyPlanResourceConverter.convert(basic.fragments.resourceBasicModuleFragment)
                } ?: run {
                    // Only basic resource modules are supported. Any other kind throws, and since
                    // stages are converted inside the plan details converter, that fails the whole
                    // plan.
                    throw Exception("Unknown resource found: $resourceModule")
                }
            }
        )
    }
}
