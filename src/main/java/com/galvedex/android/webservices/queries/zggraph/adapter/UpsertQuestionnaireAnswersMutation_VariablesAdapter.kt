/*
 * Writes the input variable of UpsertQuestionnaireAnswersMutation as a nested JSON object;
 * fromJson always throws.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.QuestionnaireAnswersInput_InputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UpsertQuestionnaireAnswersMutation

public object UpsertQuestionnaireAnswersMutation_VariablesAdapter : Adapter<UpsertQuestionnaireAnswersMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertQuestionnaireAnswersMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertQuestionnaireAnswersMutation,
  ) {
    writer.name("input")
    // The key input is written on every call, and obj() encloses the fields from
    // QuestionnaireAnswersInput_InputAdapter in an object; there is no nullable() step, so a value
    // is required.
    QuestionnaireAnswersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
