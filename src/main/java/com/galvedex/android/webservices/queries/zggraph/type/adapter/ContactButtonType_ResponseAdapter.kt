/*
 * Maps ContactButtonType to and from the JSON string that carries it, using safeValueOf when
 * reading and rawValue when writing.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType

public object ContactButtonType_ResponseAdapter : Adapter<ContactButtonType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonType {
    // If the reader yields null, the !! throws NullPointerException, so wrap this adapter with
    // nullable() for nullable fields.
    val rawValue = reader.nextString()!!
    return ContactButtonType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonType,
  ) {
    // Only the value is written, so its key must already be in place.
    writer.value(value.rawValue)
  }
}
