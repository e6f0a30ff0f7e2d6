/*
 * Reads and writes the top-level data object of GetQuestionnaireSchemaKeyAndVersionQuery. Unlike
 * the required fields in the other Data adapters, sellingOptionsQuestionnaire is optional, so the
 * nested adapter is wrapped in nullable(). It is also wrapped in obj(true), which buffers the
 * object so the nested adapter can rewind over it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetQuestionnaireSchemaKeyAndVersionQuery

@StabilityInferred(parameters = 0)
object `GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter$Data` : Adapter<GetQuestionnaireSchemaKeyAndVersionQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionnaireSchemaKeyAndVersionQuery.Data {
    var sellingOptionsQuestionnaire: GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire? = null

    while (true) {
      // Index 0 of RESPONSE_NAMES is the only name handled, and any other result of selectName
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sellingOptionsQuestionnaire = `GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter$SellingOptionsQuestionnaire`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here, so a JSON null and a missing sellingOptionsQuestionnaire key both leave
    // the field null in Data.
    return GetQuestionnaireSchemaKeyAndVersionQuery.Data(
        sellingOptionsQuestionnaire = sellingOptionsQuestionnaire
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionnaireSchemaKeyAndVersionQuery.Data) {
    writer.name("sellingOptionsQuestionnaire")
    // When the value is null, nullable() writes a JSON null instead of calling the object adapter.
    `GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter$SellingOptionsQuestionnaire`.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingOptionsQuestionnaire)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "sellingOptionsQuestionnaire"
  )
}
