/*
 * Reads and writes the top-level query result, an object whose only handled key is "property".
 * fromJson scans names until selectName reports none it knows, then builds Data. toJson writes
 * that key back, delegating the nested object to the Property adapter.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.touring.zggraph.SubmitFlowQuery

/**
 * A response adapter, used to parse JSON into models and serialize models to JSON
 */
public object `SubmitFlowQuery_ResponseAdapter$Data` : Adapter<SubmitFlowQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("property")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitFlowQuery.Data {
    var _property: SubmitFlowQuery.Property? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the Property adapter can rewind over it, and
        // nullable() turns a JSON null into a null property. A missing key leaves the property
        // null as well.
        0 -> _property = `SubmitFlowQuery_ResponseAdapter$Property`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SubmitFlowQuery.Data(
      property = _property,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowQuery.Data,
  ) {
    // The key is always written, so a null property comes out as a JSON null.
    writer.name("property")
    `SubmitFlowQuery_ResponseAdapter$Property`.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.property)
  }
}
