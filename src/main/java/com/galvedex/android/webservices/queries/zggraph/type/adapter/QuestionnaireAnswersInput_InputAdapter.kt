/*
 * Writes a QuestionnaireAnswersInput as name/value pairs inside a JSON object the caller has
 * opened, and never reads one. The nested input objects are passed to their own adapters, and the
 * status is passed to the enum adapter. Optional fields appear only when present, while responseId
 * and zpid are always written. Keys follow alphabetical order.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput

public object QuestionnaireAnswersInput_InputAdapter : Adapter<QuestionnaireAnswersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswersInput {
    // Input types are only serialized, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswersInput,
  ) {
    val contactInfo = value.contactInfo
    if (contactInfo is Optional.Present) {
      writer.name("contactInfo")
      // obj() wraps the nested adapter in beginObject/endObject, so contactInfo becomes a nested
      // JSON object; Present(null) writes null instead, and Absent omits the key.
      ContactInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, contactInfo)
    }
    val questionnaireAnswersJson = value.questionnaireAnswersJson
    if (questionnaireAnswersJson is Optional.Present) {
      writer.name("questionnaireAnswersJson")
      // The same obj() wrapping applies here, so the nested adapter itself writes only the
      // answers, schemaKey and schemaVersion pairs.
      QuestionnaireAnswersJsonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, questionnaireAnswersJson)
    }
    // This field is required, so it is written with no Present check; a null would not fit
    // StringAdapter's non-null type.
    writer.name("responseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.responseId)
    val responseStatus = value.responseStatus
    if (responseStatus is Optional.Present) {
      writer.name("responseStatus")
      QuestionnaireAnswersStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, responseStatus)
    }
    // For example, with every Optional Absent, responseId "a" and zpid 7 yield just
    // "responseId":"a","zpid":7.
    writer.name("zpid")
    IntAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
