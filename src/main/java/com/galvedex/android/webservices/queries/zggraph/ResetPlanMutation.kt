/*
 * Defines a GraphQL mutation with no variables that calls hubResetPlan and reads back its
 * __typename plus the JourneyIntroModuleFragment fields. The runtime sends id, name and document,
 * writes no variables, and parses the reply with adapter() into Data. rootField describes the same
 * selection tree.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ResetPlanMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ResetPlanMutationSelections

@StabilityInferred(parameters = 1)
class ResetPlanMutation : Mutation<ResetPlanMutation.Data> {
  /**
   * The class holds no state, so any two instances are equal, and hashCode uses the class hash to
   * stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ResetPlanMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
      .selections(ResetPlanMutationSelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val hubResetPlan: HubResetPlan
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  data class HubResetPlan(
    val __typename: String,
    val journeyIntroModuleFragment: JourneyIntroModuleFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "c125b3d9ab9fe0797c1b963ce793db05a5220b1b641ff670be8b666cc67b308f"

    /**
     * The fragment definition follows the operation in the same string, since the
     * ...JourneyIntroModuleFragment spread needs it to select title, description and options.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ResetPlanMutation { hubResetPlan { __typename ...JourneyIntroModuleFragment } }  fragment JourneyIntroModuleFragment on HubJourneyIntroModule { title description options { title goal } }"

    const val OPERATION_NAME: String = "ResetPlanMutation"
  }
}
