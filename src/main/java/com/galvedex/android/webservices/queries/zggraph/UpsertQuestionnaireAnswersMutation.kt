/*
 * Describes the GraphQL mutation that upserts selling-options questionnaire answers from one
 * required QuestionnaireAnswersInput. Apollo sends OPERATION_DOCUMENT with the input written by
 * the variables adapter. It then parses the reply into Data, whose only field is a nullable
 * Boolean because the mutation returns a scalar rather than an object.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpsertQuestionnaireAnswersMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpsertQuestionnaireAnswersMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UpsertQuestionnaireAnswersMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput
import java.io.IOException

@StabilityInferred(parameters = 0)
class UpsertQuestionnaireAnswersMutation(
  val input: QuestionnaireAnswersInput
) : Mutation<UpsertQuestionnaireAnswersMutation.Data> {
  override fun id(): String = "8362929e2caa415750a60c2caf2863bb32c25eda9f94f5e7088caad8b6227022"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpsertQuestionnaireAnswers"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpsertQuestionnaireAnswersMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpsertQuestionnaireAnswersMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
      .selections(selections = UpsertQuestionnaireAnswersMutationSelections.__root)
      .build()
  }

  /**
   * Because || binds more loosely than &&, this reads as either identity or the same class with an
   * equal input. The is check smart-casts other so its input can be compared, and hashCode uses
   * the same single field so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = this === other || other is UpsertQuestionnaireAnswersMutation && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UpsertQuestionnaireAnswersMutation(input=$input)"

  /**
   * A null here means the reply carried no value for the field.
   */
  @StabilityInferred(parameters = 1)
  data class Data(
    val upsertSellingOptionsQuestionnaireAnswers: Boolean?
  ) : Mutation.Data

  companion object {
    /**
     * The field returns a scalar, so the document has no selection set after it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertQuestionnaireAnswers(\$input: QuestionnaireAnswersInput!) { upsertSellingOptionsQuestionnaireAnswers(input: \$input) }"
  }
}
