/*
 * Writes the SubmitFlowQuery variables: an input object built field by field, then zpid and
 * isInitialQuery. Every key is written on each call, with no absent case, and fromJson fails
 * because variables are only sent.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.touring.zggraph.SubmitFlowQuery

/**
 * Writes the query's variables: the flow input as an object, the zpid and the initial query flag.
 */
object SubmitFlowQuery_VariablesAdapter : Adapter<SubmitFlowQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitFlowQuery) {
    val input = value.input
    // Enums are written by rawValue, and each answer becomes an object of inputName and
    // submitValue. With no answers the array is written empty. Each beginObject or beginArray is
    // closed before the next key is written, which keeps the JSON well formed.
    writer.name("input").beginObject()
    writer.name("requestType").value(input.requestType.rawValue)
    writer.name("requestSource").value(input.requestSource.rawValue)
    writer.name("tourType").value(input.tourType.rawValue)
    writer.name("step").value(input.step)
    writer.name("answers").beginArray()
    input.answers.forEach {
      writer.beginObject().name("inputName").value(it.inputName).name("submitValue").value(it.submitValue).endObject()
    }
    writer.endArray()
    writer.endObject()
    writer.name("zpid").value(value.zpid)
    writer.name("isInitialQuery").value(value.isInitialQuery)
  }
}
