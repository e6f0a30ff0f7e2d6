/*
 * Builds the move-goal selection data from the journey intro fragment. It keeps the title and
 * description and turns each offered option into a goal with its label.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.network.zggraph.fragment.JourneyIntroModuleFragment
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalData
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

/**
 * Converter utility to parse [JourneyIntroModuleFragment] objects
 * into the internal [ZgIlluminateMoveGoalSelectionData]
 */
internal object ZgIlluminateMoveGoalSelectionDataConverter {
    fun convert(introModule: JourneyIntroModuleFragment): ZgIlluminateMoveGoalSelectionData {
        // Options keep their fragment order. Each goal is matched to ZgIlluminateMoveGoal by name,
        // so an unknown name makes valueOf throw IllegalArgumentException and no selection data is
        // produced.
        return ZgIlluminateMoveGoalSelectionData(
            title = introModule.title,
            description = introModule.description,
            goals = introModule.options.map { option ->
                ZgIlluminateMoveGoalData(
                    goal = ZgIlluminateMoveGoal.valueOf(option.goal.name),
                    title = option.title
                )
            }
        )
    }
}
