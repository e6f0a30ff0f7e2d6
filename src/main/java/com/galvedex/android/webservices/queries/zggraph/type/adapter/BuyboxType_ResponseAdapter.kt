/*
 * Encodes BuyboxType as its rawValue and decodes a JSON string back to a constant via safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType

public object BuyboxType_ResponseAdapter : Adapter<BuyboxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyboxType {
    // Expects a non-null string token; a JSON null makes the !! throw, so a nullable position
    // needs nullable() around this adapter.
    val rawValue = reader.nextString()!!
    return BuyboxType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyboxType,
  ) {
    writer.value(value.rawValue)
  }
}
