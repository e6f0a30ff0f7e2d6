package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApplyPropertyTagInput

public object ApplyPropertyTagInput_InputAdapter : Adapter<ApplyPropertyTagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyPropertyTagInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyPropertyTagInput,
  ) {
    writer.beginObject()
    writer.name("propertyId")
    writer.value(value.propertyId)
    writer.name("propertyIdType")
    writer.value(value.propertyIdType.rawValue)
    writer.name("propertyTagId")
    writer.value(value.propertyTagId)
    writer.endObject()
  }
}
