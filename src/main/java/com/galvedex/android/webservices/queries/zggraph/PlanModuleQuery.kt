/*
 * Defines an Apollo GraphQL query with no variables that fetches hubPlanOverview with
 * includeZhlStatus set to true, and models its reply. The companion's OPERATION_DOCUMENT is what
 * document() returns; adapter() decodes the response JSON into Data. rootField() pairs the "data"
 * field of the schema's Query type with the generated selection tree. The reply is modelled as
 * HubPlanOverview, which keeps the returned __typename and one nullable branch for each of the two
 * inline fragments in the document.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.PlanModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.PlanModuleQuerySelections

@StabilityInferred(parameters = 1)
public class PlanModuleQuery() : Query<PlanModuleQuery.Data> {
  /**
   * Fixed operation identifier that is the same for every instance, since the query takes no
   * input.
   */
  override fun id(): String = "fc6600ce133bbcdecc1a0ba92c2b3aa061eebb593312760423b42a93a6f19a2c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PlanModuleQuery"

  /**
   * Hashes by class only, to match equals below: all instances carry no state, so any two are
   * interchangeable.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Any two PlanModuleQuery objects compare equal. A subclass instance does not compare equal,
   * because the check uses exact class equality.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * obj() wraps the generated Data adapter so the response is read and written as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PlanModuleQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field description from the precomputed selections. It must stay in step with
   * OPERATION_DOCUMENT, because both describe the same fields.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
      .selections(PlanModuleQuerySelections.__root)
      .build()

  /**
   * Left empty because the document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public companion object {
    /**
     * The getter returns the same literal on each call. It includes every fragment reached from
     * the two top-level fragments, even nested ones such as ResourceModuleFragment. It selects
     * stages twice, under the aliases overviewStages and detailStages, each time with a different
     * fragment.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PlanModuleQuery { hubPlanOverview(includeZhlStatus: true) { __typename ... on HubJourneyIntroModule { __typename ...JourneyIntroModuleFragment } ... on HubPlanModule { __typename ...PlanModuleFragment } } }  fragment JourneyIntroModuleFragment on HubJourneyIntroModule { title description options { title goal } }  fragment ResourceBasicModuleFragment on HubBasicResourceModule { title analyticsTag ctaText ctaUrl description progress resourceId }  fragment ResourceInProgressModuleFragment on HubInProgressResourceModule { title description analyticsTag ctaUrl iconType showAbad }  fragment ResourceModuleFragment on HubResourceModule { __typename ... on HubBasicResourceModule { __typename ...ResourceBasicModuleFragment } ... on HubInProgressResourceModule { __typename ...ResourceInProgressModuleFragment } }  fragment StageBasicModuleFragment on HubBasicStageModule { title stageId type description progress { total: numberOfTotalResources completed: numberOfCompletedResources } resources { __typename ...ResourceModuleFragment } }  fragment StageHighlightedProgressLabelFragment on ProgressLabel { state title }  fragment StageHighlightedModuleFragment on HubHighlightedModule { title description analyticsTag ctaUrl iconType progressLabel { __typename ...StageHighlightedProgressLabelFragment } showAbad }  fragment StageOverViewModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubHighlightedModule { __typename ...StageHighlightedModuleFragment } }  fragment StageInProgressModuleFragment on HubInProgressStageModule { title stageId type description resources { __typename ...ResourceModuleFragment } }  fragment StageDetailModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubInProgressStageModule { __typename ...StageInProgressModuleFragment } }  fragment PlanModuleFragment on HubPlanModule { overviewTitle detailsTitle goal planId changePlanModule { title subText confirmOption dismissOption } overviewStages: stages { __typename ...StageOverViewModuleFragment } detailStages: stages { __typename ...StageDetailModuleFragment } }"
  }

  /**
   * Top-level reply. hubPlanOverview is non-null, so a response without it cannot be decoded into
   * this type.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val hubPlanOverview: HubPlanOverview,
  ) : Query.Data

  /**
   * The returned __typename shows which concrete module came back. Each onHub... field is null
   * unless that type matched its inline fragment.
   */
  @StabilityInferred(parameters = 0)
  public data class HubPlanOverview(
    public val __typename: String,
    public val onHubJourneyIntroModule: OnHubJourneyIntroModule?,
    public val onHubPlanModule: OnHubPlanModule?,
  )

  /**
   * The plan overview when it is a HubJourneyIntroModule, selected through
   * JourneyIntroModuleFragment (title, description and goal options).
   */
  @StabilityInferred(parameters = 0)
  public data class OnHubJourneyIntroModule(
    public val __typename: String,
    public val journeyIntroModuleFragment: JourneyIntroModuleFragment,
  )

  /**
   * The plan overview when it is a HubPlanModule, selected through PlanModuleFragment
   * (titles, goal, plan id, change plan module, overview stages and detail stages).
   */
  @StabilityInferred(parameters = 0)
  public data class OnHubPlanModule(
    public val __typename: String,
    public val planModuleFragment: PlanModuleFragment,
  )
}
