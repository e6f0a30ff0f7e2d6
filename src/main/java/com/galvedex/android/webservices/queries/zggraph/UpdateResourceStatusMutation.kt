/*
 * Describes the GraphQL mutation that updates a hub resource's status from a single required
 * HubResourceStatusInput and reads back the resulting plan module. As a data class, its equality
 * and hashing come from that one input. Apollo serializes the input through the variables adapter,
 * sends OPERATION_DOCUMENT, and parses the reply with the response adapter, starting from the root
 * field's selections. The reply's hubUpdateResourceStatus is non-null, while its
 * PlanModuleFragment part is nullable.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateResourceStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateResourceStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.UpdateResourceStatusMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput
import java.io.IOException

@StabilityInferred(parameters = 1)
data class UpdateResourceStatusMutation(
  val resourceStatusInput: HubResourceStatusInput
) : Mutation<UpdateResourceStatusMutation.Data> {
  override fun id(): String = "a604ebe502c4b259c935aec24caa5917203f47756ab6339720915535df428516"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This string matches the operation name declared in OPERATION_DOCUMENT, which here includes the
   * Mutation suffix.
   */
  override fun name(): String = "UpdateResourceStatusMutation"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateResourceStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateResourceStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Roots parsing at a field named data of the schema's Mutation type, using the selections that
   * mirror the document's fields.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
      .selections(selections = UpdateResourceStatusMutationSelections.__root)
      .build()
  }

  @StabilityInferred(parameters = 0)
  data class Data(
    val hubUpdateResourceStatus: HubUpdateResourceStatus
  ) : Mutation.Data

  /**
   * The document requests __typename next to the fragment spread, and planModuleFragment is
   * nullable, so code reading plan data must handle null here even though the parent field is
   * non-null.
   */
  @StabilityInferred(parameters = 0)
  data class HubUpdateResourceStatus(
    val __typename: String,
    val planModuleFragment: PlanModuleFragment?
  )

  companion object {
    /**
     * The text holds the mutation followed by every fragment that PlanModuleFragment reaches,
     * directly or through nested spreads, because a GraphQL document must define each fragment it
     * spreads. includeZhlStatus is the fixed literal true, not a variable, so callers cannot
     * change it. The stages field is read twice, under the aliases overviewStages and
     * detailStages, with different fragments. Progress counts are aliased as total and completed.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateResourceStatusMutation(\$resourceStatusInput: HubResourceStatusInput!) { hubUpdateResourceStatus(input: \$resourceStatusInput, includeZhlStatus: true) { __typename ...PlanModuleFragment } }  fragment ResourceBasicModuleFragment on HubBasicResourceModule { title analyticsTag ctaText ctaUrl description progress resourceId }  fragment ResourceInProgressModuleFragment on HubInProgressResourceModule { title description analyticsTag ctaUrl iconType showAbad }  fragment ResourceModuleFragment on HubResourceModule { __typename ... on HubBasicResourceModule { __typename ...ResourceBasicModuleFragment } ... on HubInProgressResourceModule { __typename ...ResourceInProgressModuleFragment } }  fragment StageBasicModuleFragment on HubBasicStageModule { title stageId type description progress { total: numberOfTotalResources completed: numberOfCompletedResources } resources { __typename ...ResourceModuleFragment } }  fragment StageHighlightedProgressLabelFragment on ProgressLabel { state title }  fragment StageHighlightedModuleFragment on HubHighlightedModule { title description analyticsTag ctaUrl iconType progressLabel { __typename ...StageHighlightedProgressLabelFragment } showAbad }  fragment StageOverViewModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubHighlightedModule { __typename ...StageHighlightedModuleFragment } }  fragment StageInProgressModuleFragment on HubInProgressStageModule { title stageId type description resources { __typename ...ResourceModuleFragment } }  fragment StageDetailModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubInProgressStageModule { __typename ...StageInProgressModuleFragment } }  fragment PlanModuleFragment on HubPlanModule { overviewTitle detailsTitle goal planId changePlanModule { title subText confirmOption dismissOption } overviewStages: stages { __typename ...StageOverViewModuleFragment } detailStages: stages { __typename ...StageDetailModuleFragment } }"
  }
}
