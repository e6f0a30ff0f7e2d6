/*
 * Adapts the FeeGroupType enum to a JSON string and back, for both parsing and serializing.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType

public object FeeGroupType_ResponseAdapter : Adapter<FeeGroupType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeGroupType {
    val rawValue = reader.nextString()!!
    return FeeGroupType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeeGroupType,
  ) {
    // Serializing emits a bare JSON string with no key, so the enclosing adapter must write the
    // field name first.
    writer.value(value.rawValue)
  }
}
