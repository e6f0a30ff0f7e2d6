/*
 * Describes a GraphQL mutation for Apollo Kotlin that removes an applied property tag, sending one
 * input object as the variable parameter and reading back a single nullable Boolean. Apollo
 * serializes the variable through serializeVariables, sends OPERATION_DOCUMENT or id(), and parses
 * the reply with adapter() into Data.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.RemoveAppliedTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.RemoveAppliedTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.RemoveAppliedTagMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.RemoveAppliedPropertyTagInput

/**
 * The entire input travels as one RemoveAppliedPropertyTagInput, so equality and hashing of the
 * mutation reduce to those of parameter.
 */
@Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE", "MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE", "ACCIDENTAL_OVERRIDE", "MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE")
@StabilityInferred(parameters = 1)
class RemoveAppliedTagMutation(
  val parameter: RemoveAppliedPropertyTagInput
) : Mutation<RemoveAppliedTagMutation.Data> {
    override fun hashCode(): Int {
      var result = parameter.hashCode()
      return result
    }

    override fun toString(): String = "RemoveAppliedTagMutation(parameter=$parameter)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RemoveAppliedTagMutation) return false
      if (parameter != other.parameter) return false
      return true
    }

    override fun id(): String = "3f1cb6373beef125b8b640243facff838e96ab5f8a9343b3e95077a1969635ba"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Lower-case to match the operation name inside OPERATION_DOCUMENT, not the class name.
     */
    override fun name(): String = "removeAppliedTag"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
      RemoveAppliedTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RemoveAppliedTagMutation_ResponseAdapter.Data.obj()

    /**
     * The root field data is typed as the schema's Mutation type, with selections from
     * RemoveAppliedTagMutationSelections.
     */
    override fun rootField(): CompiledField {
      return CompiledField.Builder(
        name = "data", 
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
      ).selections(RemoveAppliedTagMutationSelections.__root).build()
    }

    /**
     * removeAppliedPropertyTag is the server's Boolean result; because it is nullable, a null must
     * be handled separately from false.
     */
    @StabilityInferred(parameters = 1)
    class Data(
      val removeAppliedPropertyTag: Boolean?
    ) : Mutation.Data {
      override fun hashCode(): Int {
        var result = removeAppliedPropertyTag.hashCode()
        return result
      }

      override fun toString(): String = "Data(removeAppliedPropertyTag=$removeAppliedPropertyTag)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (removeAppliedPropertyTag != other.removeAppliedPropertyTag) return false
        return true
      }
    }
    companion object {
        /**
         * The variable parameter is passed to the field's argument named removeAppliedPropertyTag;
         * the field is a scalar, so the document has no selection set under it.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation removeAppliedTag(${'$'}parameter: RemoveAppliedPropertyTagInput!) { removeAppliedPropertyTag(removeAppliedPropertyTag: ${'$'}parameter) }"
    }
}
