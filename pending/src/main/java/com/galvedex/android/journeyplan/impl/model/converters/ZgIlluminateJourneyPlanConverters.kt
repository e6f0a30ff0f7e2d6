/*
 * Turns the GraphQL fragments returned by the plan query and the create-plan mutation into
 * journey-plan domain models. Both top-level convert functions check for the intro module first,
 * then the plan module. If neither is present they throw InvalidDataException. A plan module is
 * turned into both an overview and a details model from the same fragment. Private converters map
 * nested stages and resources, and mapNotNull drops any entry whose kind they do not handle. Enums
 * are matched by name. Icons fall back to null, but goal, stage type and progress state use
 * valueOf with no catch, so an unknown name throws IllegalArgumentException.
 */
package com.galvedex.android.journeyplan.impl.model.converters

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.util.InvalidDataException
import com.galvedex.android.journeyplan.impl.model.data.ProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateChangePlanData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanCarouselHighlightedStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanHighlightedProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalData
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.PlanModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

/**
 * Any failure in the icon lookup, such as a name with no matching ZgIlluminateIcon, yields a null
 * icon instead of failing the whole stage. A missing progress label leaves state null.
 */
private fun StageHighlightedModuleFragment.convert(): ZgIlluminateJourneyPlanCarouselHighlightedStage {
    return ZgIlluminateJourneyPlanCarouselHighlightedStage(
        title = title,
        description = description,
        ctaUrl = ctaUrl,
        analyticsTag = analyticsTag,
        icon = try { ZgIlluminateIcon.valueOf(iconType.name) } catch (e: Exception) { null },
        state = progressLabel?.stageHighlightedProgressLabelFragment?.convert(),
        isAbad = showAbad,
    )
}

/**
 * Uses the same icon fallback as highlighted stages: an unknown icon type name becomes null.
 */
private fun ResourceInProgressModuleFragment.convert(): ZgIlluminateJourneyPlanInProgressResource {
    return ZgIlluminateJourneyPlanInProgressResource(
        title = title,
        description = description,
        analyticsTag = analyticsTag,
        ctaUrl = ctaUrl,
        icon = try { ZgIlluminateIcon.valueOf(iconType.name) } catch (e: Exception) { null },
        isAbad = showAbad,
    )
}

/**
 * Each overview stage is tried first as a basic stage, then as a highlighted stage, and any other
 * kind is dropped. For example, entries basic, highlighted and in-progress give a list of two
 * stages. An unknown goal name throws from valueOf. That error is not an InvalidDataException.
 */
fun PlanModuleFragment.convertToPlanOverview(): ZgIlluminateJourneyPlanOverview {
    return ZgIlluminateJourneyPlanOverview(
        title = overviewTitle,
        goal = ZgIlluminateMoveGoal.valueOf(goal.name),
        changePlanData = changePlanModule?.convert(),
        stages =
            overviewStages.mapNotNull { stage ->
                stage.stageOverViewModuleFragment.onHubBasicStageModule?.stageBasicModuleFragment?.convert()
                    ?: stage.stageOverViewModuleFragment.onHubHighlightedModule?.stageHighlightedModuleFragment?.convert()
            },
    )
}

/**
 * Works like the overview, but the fallback is the in-progress stage. Highlighted entries in
 * detailStages match neither branch and are dropped.
 */
fun PlanModuleFragment.convertToPlanDetails(): ZgIlluminateJourneyPlanDetails {
    return ZgIlluminateJourneyPlanDetails(
        title = detailsTitle,
        goal = ZgIlluminateMoveGoal.valueOf(goal.name),
        stages =
            detailStages.mapNotNull { stage ->
                stage.stageDetailModuleFragment.onHubBasicStageModule?.stageBasicModuleFragment?.convert()
                    ?: stage.stageDetailModuleFragment.onHubInProgressStageModule?.stageInProgressModuleFragment?.convert()
            },
    )
}

@Throws(InvalidDataException::class)
fun PlanModuleQuery.HubPlanOverview.convert(): ZgIlluminateJourneyPlanInitialData {
    // An intro module takes precedence. The return inside let leaves the function, so the plan
    // module is ignored even if both are present.
    this.onHubJourneyIntroModule?.journeyIntroModuleFragment?.let {
        return ZgIlluminateJourneyPlanInitialData.Intro(it.convert())
    }
    this.onHubPlanModule?.planModuleFragment?.let {
        return ZgIlluminateJourneyPlanInitialData.Content(
            planOverview = it.convertToPlanOverview(),
            planDetails = it.convertToPlanDetails(),
        )
    }
    // Reached only when the response carries neither an intro module nor a plan module.
    throw InvalidDataException("No valid data returned for PlanModuleQuery")
}

@Throws(InvalidDataException::class)
fun CreatePlanMutation.HubCreatePlan.convert(): ZgIlluminateJourneyPlanInitialData {
    // Mirrors the plan-query conversion: the intro comes first, then the plan content, otherwise
    // an exception is thrown.
    this.onHubJourneyIntroModule?.journeyIntroModuleFragment?.let {
        return ZgIlluminateJourneyPlanInitialData.Intro(it.convert())
    }
    this.onHubPlanModule?.planModuleFragment?.let {
        return ZgIlluminateJourneyPlanInitialData.Content(
            planOverview = it.convertToPlanOverview(),
            planDetails = it.convertToPlanDetails(),
        )
    }
    throw InvalidDataException("No valid data returned for HubCreatePlan")
}

/**
 * Every option is kept. An option whose goal name has no ZgIlluminateMoveGoal match makes valueOf
 * throw, which fails the whole conversion.
 */
fun JourneyIntroModuleFragment.convert(): ZgIlluminateMoveGoalSelectionData {
    return ZgIlluminateMoveGoalSelectionData(
        title = title,
        description = description,
        options = options.map { option ->
            ZgIlluminateMoveGoalData(
                goal = ZgIlluminateMoveGoal.valueOf(option.goal.name),
                title = option.title
            )
        }
    )
}

private fun PlanModuleFragment.ChangePlanModule.convert(): ZgIlluminateChangePlanData {
    return ZgIlluminateChangePlanData(
        title = title,
        subtitle = subText,
        dismissOption = dismissOption,
        confirmOption = confirmOption,
    )
}

/**
 * The completed and total counts are copied from the server's progress as given, while non-basic
 * resources are dropped. As a result, the resource list length can differ from totalResource.
 */
private fun StageBasicModuleFragment.convert(): ZgIlluminateJourneyPlanBasicStage {
    return ZgIlluminateJourneyPlanBasicStage(
        type = ZgIlluminateJourneyPlanStageType.valueOf(this.type.name),
        title = title,
        description = description,
        resource = resources.mapNotNull { resource ->
            resource.resourceModuleFragment.onHubBasicResourceModule?.resourceBasicModuleFragment?.convert()
        },
        completedResource = progress.completed,
        totalResource = progress.total,
    )
}

/**
 * The stage type is always set to IN_PROGRESS, whatever the fragment reports. Only in-progress
 * resources are kept.
 */
private fun StageInProgressModuleFragment.convert(): ZgIlluminateJourneyPlanInProgressStage {
    return ZgIlluminateJourneyPlanInProgressStage(
        type = ZgIlluminateJourneyPlanStageType.IN_PROGRESS,
        title = title,
        description = description,
        inProgressResources = resources.mapNotNull { resource ->
            resource.resourceModuleFragment.onHubInProgressResourceModule?.resourceInProgressModuleFragment?.convert()
        }
    )
}

/**
 * An unknown state name makes ProgressState.valueOf throw, and this is not caught here or by the
 * stage converter.
 */
private fun StageHighlightedProgressLabelFragment.convert(): ZgIlluminateJourneyPlanHighlightedProgressState {
    return ZgIlluminateJourneyPlanHighlightedProgressState(
        title = title,
        progress = ProgressState.valueOf(state.name)
    )
}

/**
 * completed is true only for HubResourceStatus.COMPLETE. Every other status maps to false. ctaType
 * is filled from resourceId.
 */
private fun ResourceBasicModuleFragment.convert(): ZgIlluminateJourneyPlanBasicResource {
    return ZgIlluminateJourneyPlanBasicResource(
        title = title,
        description = description,
        analyticsTag = analyticsTag,
        ctaUrl = ctaUrl,
        ctaType = resourceId,
        ctaText = ctaText,
        completed = progress == HubResourceStatus.COMPLETE,
    )
}
