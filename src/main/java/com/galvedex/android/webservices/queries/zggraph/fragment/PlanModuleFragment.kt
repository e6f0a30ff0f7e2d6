/*
 * Holds a decoded plan module: two titles, a goal, a plan id, an optional change-plan prompt and
 * two stage lists, where each stage pairs its type name with a nested fragment; the adapter
 * objects in this package build these values and write them back.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

@StabilityInferred(parameters = 0)
data class PlanModuleFragment(
  val overviewTitle: String,
  val detailsTitle: String,
  val goal: HubMoveGoal,
  val planId: Int,
  val changePlanModule: ChangePlanModule?,
  val overviewStages: List<OverviewStage>,
  val detailStages: List<DetailStage>
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class ChangePlanModule(
    val title: String,
    val subText: String,
    val confirmOption: String,
    val dismissOption: String
  )

  @StabilityInferred(parameters = 0)
  data class DetailStage(
    val __typename: String,
    val stageDetailModuleFragment: StageDetailModuleFragment
  )

  @StabilityInferred(parameters = 0)
  data class OverviewStage(
    val __typename: String,
    val stageOverViewModuleFragment: StageOverViewModuleFragment
  )
}
