/*
 * Describes the GraphQL mutation that deletes a property tag, and models its Boolean reply.
 * serializeVariables writes the constructor's parameter as the $parameter variable, and the
 * document passes it to the server as propertyTagId. The adapter parses the reply into Data, whose
 * deletePropertyTag is nullable.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.`DeleteTagMutation_ResponseAdapter$Data`
import com.galvedex.android.webservices.queries.zggraph.adapter.DeleteTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.DeleteTagMutationSelections

class DeleteTagMutation(
  val parameter: String
) : Mutation<DeleteTagMutation.Data> {

  override fun id(): String = "3d519c17b76769e718f85071066691d440a0409060ef73c95ede9b0e3f7a9c65"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the operation name exactly as spelled in the document, starting with a lower-case d.
   */
  override fun name(): String = "deleteTag"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = `DeleteTagMutation_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.galvedex.android.webservices.queries.zggraph.type.Mutation.type)
      .selections(DeleteTagMutationSelections.__root).build()

  /**
   * deletePropertyTag is a scalar with no sub-selection, so the whole reply is this one nullable
   * Boolean. Its hash is 0 for null and 1231 for true.
   */
  class Data(
    val deletePropertyTag: Boolean?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (deletePropertyTag != other.deletePropertyTag) return false
      return true
    }

    override fun hashCode(): Int {
      return deletePropertyTag.hashCode()
    }

    override fun toString(): String =
      "Data(deletePropertyTag=$deletePropertyTag)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteTagMutation) return false
    if (parameter != other.parameter) return false
    return true
  }

  override fun hashCode(): Int {
    var result = parameter.hashCode()
    return result
  }

  override fun toString(): String = "DeleteTagMutation(parameter=$parameter)"

  companion object {
    /**
     * The escaped \$parameter keeps the GraphQL variable name literal in the text instead of
     * inserting a Kotlin value.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteTag(\$parameter: String!) { deletePropertyTag(propertyTagId: \$parameter) }"
  }
}
