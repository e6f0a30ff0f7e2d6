/*
 * Describes one GraphQL mutation that withdraws an application, given its id, for the Apollo
 * Kotlin client. The instance carries the single applicationId variable. To run it, Apollo writes
 * that variable with serializeVariables and sends the text from document(), or the fixed id()
 * string. It then parses the reply through adapter() into Data, while rootField() describes the
 * expected response tree.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.WithdrawApplicationMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.WithdrawApplicationMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.WithdrawApplicationMutationSelections

@StabilityInferred(parameters = 1)
public data class WithdrawApplicationMutation(
  public val applicationId: String,
) : Mutation<WithdrawApplicationMutation.Data> {
  public override fun id(): String =
      "abce3b141035e0de2ee45a9c8bfa4f2d52a6077eebbf3a0c6478a6127b6381a2"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "WithdrawApplication"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Writing the variables is handed to the generated variables adapter, which reads
    // applicationId from this instance.
    WithdrawApplicationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so that the surrounding JSON object is read and written around
   * it.
   */
  public override fun adapter(): Adapter<Data> = WithdrawApplicationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data", is typed as the schema's Mutation type, and takes its child fields
   * from the generated selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(WithdrawApplicationMutationSelections.__root).build()

  @StabilityInferred(parameters = 1)
  public data class Data(
    public val withdrawApplication: Boolean?,
  ) : Mutation.Data

  public companion object {
    /**
     * The getter builds the string on each access, and ${'$'} keeps $applicationId as a literal
     * GraphQL variable instead of a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation WithdrawApplication(${'$'}applicationId: ID!) { withdrawApplication(applicationId: ${'$'}applicationId) }"
  }
}
