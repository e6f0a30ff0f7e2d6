/*
 * Describes a single GraphQL mutation that sends an ApplyCustomPropertyTagInput as the variable
 * named parameter and reads back one nullable Boolean. Apollo writes the input through
 * serializeVariables and sends the document() text. It then parses the reply with adapter(),
 * starting from the selections given in rootField(), into Data.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyCustomTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyCustomTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ApplyCustomTagMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplyCustomPropertyTagInput

@StabilityInferred(parameters = 1)
data class ApplyCustomTagMutation(
  val parameter: ApplyCustomPropertyTagInput,
) : Mutation<ApplyCustomTagMutation.Data> {
  override fun id(): String =
      "5b0f803c983240650e210f3b557e70c72cab57e206415063930ca2c445d0b795"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "applyCustomTag"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's field into the request JSON, and its key must
    // match $parameter in OPERATION_DOCUMENT for the server to bind the input.
    ApplyCustomTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyCustomTagMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the data object typed as the schema's Mutation type, so response parsing begins at
   * the top-level data key.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
      ).selections(ApplyCustomTagMutationSelections.__root).build()

  @StabilityInferred(parameters = 1)
  data class Data(
    val applyCustomPropertyTag: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not read $parameter as a string template;
     * the trailing ! marks the variable as required.
     */
    val OPERATION_DOCUMENT: String =
        "mutation applyCustomTag(${'$'}parameter: ApplyCustomPropertyTagInput!) { applyCustomPropertyTag(applyCustomPropertyTagInput: ${'$'}parameter) }"
  }
}
