/*
 * Turns ContactAgentFormVariant into its rawValue for JSON, and turns a JSON string back into a
 * variant through safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant

public object ContactAgentFormVariant_ResponseAdapter : Adapter<ContactAgentFormVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAgentFormVariant {
    // The string must be non-null: a null read fails at the !! with NullPointerException, so
    // fields that can be null need nullable().
    val rawValue = reader.nextString()!!
    return ContactAgentFormVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactAgentFormVariant,
  ) {
    writer.value(value.rawValue)
  }
}
