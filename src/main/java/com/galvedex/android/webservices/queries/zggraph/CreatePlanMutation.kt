/*
 * Describes the GraphQL mutation that creates a move plan for a chosen HubMoveGoal, and models its
 * polymorphic reply. The only variable is goal, which serializeVariables writes; includeZhlStatus
 * is fixed to true inside the document text. The reply's hubCreatePlan always carries __typename,
 * and through inline fragments it can hold an intro module read with JourneyIntroModuleFragment or
 * a plan module read with PlanModuleFragment. OPERATION_DOCUMENT appends every fragment that those
 * two spread, directly or through nested spreads, because a GraphQL document must define each
 * fragment it uses.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.galvedex.android.webservices.queries.zggraph.adapter.`CreatePlanMutation_ResponseAdapter$Data`

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CreatePlanMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.CreatePlanMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

class CreatePlanMutation(
  val goal: HubMoveGoal
) : Mutation<CreatePlanMutation.Data> {

  /**
   * Fixed identifier for this operation, returned unchanged on every call.
   */
  override fun id(): String = "41f1e69ceef290d828f7841d55cae611ba8811e1621a223b5f2b7d6448d76f04"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreatePlanMutation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes goal as the single variable the document declares. includeZhlStatus needs no variable
    // because its value is part of the document text.
    CreatePlanMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads the reply as one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = `CreatePlanMutation_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.galvedex.android.webservices.queries.zggraph.type.Mutation.type)
      .selections(CreatePlanMutationSelections.__root).build()

  /**
   * hubCreatePlan is declared non-null, so callers read it without a null check. Which branch it
   * holds is decided inside HubCreatePlan.
   */
  class Data(
    val hubCreatePlan: HubCreatePlan
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (hubCreatePlan != other.hubCreatePlan) return false
      return true
    }

    override fun hashCode(): Int {
      return hubCreatePlan.hashCode()
    }

    override fun toString(): String =
      "Data(hubCreatePlan=$hubCreatePlan)"
  }

  /**
   * __typename names the concrete type the server returned. The two on… properties are nullable
   * because each comes from an inline fragment on a single type, so callers check which one is
   * present.
   */
  class HubCreatePlan(
    val __typename: String,
    val onHubJourneyIntroModule: OnHubJourneyIntroModule?,
    val onHubPlanModule: OnHubPlanModule?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HubCreatePlan) return false
      if (__typename != other.__typename) return false
      if (onHubJourneyIntroModule != other.onHubJourneyIntroModule) return false
      if (onHubPlanModule != other.onHubPlanModule) return false
      return true
    }

    override fun hashCode(): Int {
      // Null fragment properties hash as 0 through Any?.hashCode. For a result with no intro
      // module, this step adds only 31 * result + 0.
      var result = __typename.hashCode()
      result = 31 * result + onHubJourneyIntroModule.hashCode()
      result = 31 * result + onHubPlanModule.hashCode()
      return result
    }

    override fun toString(): String =
      "HubCreatePlan(__typename=$__typename, onHubJourneyIntroModule=$onHubJourneyIntroModule, onHubPlanModule=$onHubPlanModule)"
  }

  /**
   * Keeps the fragment data as a JourneyIntroModuleFragment object. The title, description and
   * options selected by that fragment are read from journeyIntroModuleFragment, not from fields
   * here.
   */
  class OnHubJourneyIntroModule(
    val __typename: String,
    val journeyIntroModuleFragment: JourneyIntroModuleFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHubJourneyIntroModule) return false
      if (__typename != other.__typename) return false
      if (journeyIntroModuleFragment != other.journeyIntroModuleFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + journeyIntroModuleFragment.hashCode()
      return result
    }

    override fun toString(): String =
      "OnHubJourneyIntroModule(__typename=$__typename, journeyIntroModuleFragment=$journeyIntroModuleFragment)"
  }

  /**
   * Same shape for the plan branch. Every plan field, including both stage lists, lives in
   * planModuleFragment.
   */
  class OnHubPlanModule(
    val __typename: String,
    val planModuleFragment: PlanModuleFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHubPlanModule) return false
      if (__typename != other.__typename) return false
      if (planModuleFragment != other.planModuleFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + planModuleFragment.hashCode()
      return result
    }

    override fun toString(): String =
      "OnHubPlanModule(__typename=$__typename, planModuleFragment=$planModuleFragment)"
  }

  /**
   * Equality depends on goal alone, so two mutations for the same goal compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatePlanMutation) return false
    if (goal != other.goal) return false
    return true
  }

  override fun hashCode(): Int {
    var result = goal.hashCode()
    return result
  }

  override fun toString(): String = "CreatePlanMutation(goal=$goal)"

  companion object {
    /**
     * PlanModuleFragment selects stages twice, under the aliases overviewStages and detailStages,
     * with different fragments. StageBasicModuleFragment renames numberOfTotalResources and
     * numberOfCompletedResources to total and completed. The reply therefore carries these fields
     * under the alias names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreatePlanMutation(\$goal: HubMoveGoal!) { hubCreatePlan(moveGoal: \$goal, includeZhlStatus: true) { __typename ... on HubJourneyIntroModule { __typename ...JourneyIntroModuleFragment } ... on HubPlanModule { __typename ...PlanModuleFragment } } }  fragment JourneyIntroModuleFragment on HubJourneyIntroModule { title description options { title goal } }  fragment ResourceBasicModuleFragment on HubBasicResourceModule { title analyticsTag ctaText ctaUrl description progress resourceId }  fragment ResourceInProgressModuleFragment on HubInProgressResourceModule { title description analyticsTag ctaUrl iconType showAbad }  fragment ResourceModuleFragment on HubResourceModule { __typename ... on HubBasicResourceModule { __typename ...ResourceBasicModuleFragment } ... on HubInProgressResourceModule { __typename ...ResourceInProgressModuleFragment } }  fragment StageBasicModuleFragment on HubBasicStageModule { title stageId type description progress { total: numberOfTotalResources completed: numberOfCompletedResources } resources { __typename ...ResourceModuleFragment } }  fragment StageHighlightedProgressLabelFragment on ProgressLabel { state title }  fragment StageHighlightedModuleFragment on HubHighlightedModule { title description analyticsTag ctaUrl iconType progressLabel { __typename ...StageHighlightedProgressLabelFragment } showAbad }  fragment StageOverViewModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubHighlightedModule { __typename ...StageHighlightedModuleFragment } }  fragment StageInProgressModuleFragment on HubInProgressStageModule { title stageId type description resources { __typename ...ResourceModuleFragment } }  fragment StageDetailModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubInProgressStageModule { __typename ...StageInProgressModuleFragment } }  fragment PlanModuleFragment on HubPlanModule { overviewTitle detailsTitle goal planId changePlanModule { title subText confirmOption dismissOption } overviewStages: stages { __typename ...StageOverViewModuleFragment } detailStages: stages { __typename ...StageDetailModuleFragment } }"
  }
}
