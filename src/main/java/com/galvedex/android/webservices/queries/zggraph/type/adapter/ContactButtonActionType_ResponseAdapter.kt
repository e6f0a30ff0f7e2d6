/*
 * Adapter for ContactButtonActionType in JSON: decoding reads one string and resolves it with
 * safeValueOf, and encoding writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType

public object ContactButtonActionType_ResponseAdapter : Adapter<ContactButtonActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonActionType {
    // The !! rejects null with NullPointerException.
    val rawValue = reader.nextString()!!
    return ContactButtonActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonActionType,
  ) {
    // rawValue alone determines the text written, so renaming the constant does not change the
    // JSON.
    writer.value(value.rawValue)
  }
}
