/*
 * Converts the questionnaire answers mutation response, a single nullable Boolean field, between
 * JSON and its Data model.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UpsertQuestionnaireAnswersMutation

public object UpsertQuestionnaireAnswersMutation_ResponseAdapter {
  public object Data : Adapter<UpsertQuestionnaireAnswersMutation.Data> {
    /**
     * The single name at index 0 selects the only branch in fromJson, and any other selectName
     * result ends the read loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("upsertSellingOptionsQuestionnaireAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertQuestionnaireAnswersMutation.Data {
      var upsertSellingOptionsQuestionnaireAnswers: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave the field null, so Data cannot tell the two
          // cases apart.
          0 -> upsertSellingOptionsQuestionnaireAnswers = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertQuestionnaireAnswersMutation.Data(
          upsertSellingOptionsQuestionnaireAnswers =
              upsertSellingOptionsQuestionnaireAnswers)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertQuestionnaireAnswersMutation.Data,
    ) {
      // The field is always written, as JSON null when its value is null.
      writer.name("upsertSellingOptionsQuestionnaireAnswers")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.upsertSellingOptionsQuestionnaireAnswers)
    }
  }
}
