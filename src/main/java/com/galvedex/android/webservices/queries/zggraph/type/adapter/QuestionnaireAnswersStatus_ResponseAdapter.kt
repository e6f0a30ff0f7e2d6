/*
 * Converts QuestionnaireAnswersStatus values to and from JSON: reading passes the next string
 * token to QuestionnaireAnswersStatus.safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersStatus

public object QuestionnaireAnswersStatus_ResponseAdapter : Adapter<QuestionnaireAnswersStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswersStatus {
    // A null string from the reader fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return QuestionnaireAnswersStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswersStatus,
  ) {
    writer.value(value.rawValue)
  }
}
