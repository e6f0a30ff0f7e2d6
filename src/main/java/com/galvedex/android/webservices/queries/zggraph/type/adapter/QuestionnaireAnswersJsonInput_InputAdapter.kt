/*
 * Writes a QuestionnaireAnswersJsonInput as three always-present pairs inside an object the caller
 * has opened, namely answers, schemaKey and schemaVersion, and refuses to read one back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersJsonInput

public object QuestionnaireAnswersJsonInput_InputAdapter : Adapter<QuestionnaireAnswersJsonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswersJsonInput {
    // Reading an input type always throws, since these values are only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswersJsonInput,
  ) {
    writer.name("answers")
    // AnyAdapter writes answers as generic JSON, so maps, lists and scalars in it nest as they
    // are, with no schema-specific adapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.answers)
    writer.name("schemaKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.schemaKey)
    writer.name("schemaVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.schemaVersion)
  }
}
