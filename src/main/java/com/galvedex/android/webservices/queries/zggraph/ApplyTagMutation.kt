/*
 * Wraps the applyTag GraphQL mutation, carrying an ApplyPropertyTagInput as parameter and
 * returning a nullable Boolean. Requests and responses flow through serializeVariables,
 * document(), adapter() and rootField() in the same way as the custom-tag mutation, but with their
 * own adapters and selections.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ApplyTagMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplyPropertyTagInput

@StabilityInferred(parameters = 1)
data class ApplyTagMutation(
  val parameter: ApplyPropertyTagInput,
) : Mutation<ApplyTagMutation.Data> {
  override fun id(): String =
      "f758fecf9665d4e265e2e3dea5c798fb83bf366cfcf003a320cb2137fb7f53f6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "applyTag"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serialization is delegated so that the JSON variable name lines up with $parameter in the
    // document text.
    ApplyTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyTagMutation_ResponseAdapter.Data.obj()

  /**
   * The selections under the data root come from ApplyTagMutationSelections, which must list
   * applyPropertyTag for the response adapter to fill Data.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
      ).selections(ApplyTagMutationSelections.__root).build()

  @StabilityInferred(parameters = 1)
  data class Data(
    val applyPropertyTag: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * The escaped dollar keeps $parameter literal, and ApplyPropertyTagInput! means a request
     * without the variable is invalid.
     */
    val OPERATION_DOCUMENT: String =
        "mutation applyTag(${'$'}parameter: ApplyPropertyTagInput!) { applyPropertyTag(applyPropertyTagInput: ${'$'}parameter) }"
  }
}
