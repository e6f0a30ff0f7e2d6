/*
 * Converts the MarketingSubType enum to and from the plain string that carries it in JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType

public object MarketingSubType_ResponseAdapter : Adapter<MarketingSubType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingSubType {
    // A null token fails the !! assertion, so nullable fields need a nullable() wrapper around
    // this adapter.
    val rawValue = reader.nextString()!!
    return MarketingSubType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarketingSubType,
  ) {
    // Output is the rawValue string, with no key.
    writer.value(value.rawValue)
  }
}
