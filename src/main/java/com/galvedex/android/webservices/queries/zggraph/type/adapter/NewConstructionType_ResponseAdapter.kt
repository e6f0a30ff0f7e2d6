/*
 * Maps NewConstructionType to and from a JSON string: fromJson reads one string token and resolves
 * it through NewConstructionType.safeValueOf, and toJson writes rawValue back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

public object NewConstructionType_ResponseAdapter : Adapter<NewConstructionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewConstructionType {
    // A null string from the reader fails here with a NullPointerException, before safeValueOf is
    // ever called.
    val rawValue = reader.nextString()!!
    return NewConstructionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewConstructionType,
  ) {
    writer.value(value.rawValue)
  }
}
