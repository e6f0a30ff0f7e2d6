/*
 * Converts PetsAllowed values to and from JSON: the next string token goes through
 * PetsAllowed.safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowed

public object PetsAllowed_ResponseAdapter : Adapter<PetsAllowed> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PetsAllowed {
    // A null string from the reader fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return PetsAllowed.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PetsAllowed,
  ) {
    writer.value(value.rawValue)
  }
}
