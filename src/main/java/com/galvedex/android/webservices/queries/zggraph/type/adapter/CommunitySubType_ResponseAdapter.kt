/*
 * Encodes CommunitySubType as its rawValue and decodes it back from a string through safeValueOf;
 * the object holds nothing between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType

public object CommunitySubType_ResponseAdapter : Adapter<CommunitySubType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySubType {
    // A null token is not accepted: the !! throws, so a nullable() wrapper must deal with JSON
    // null first.
    val rawValue = reader.nextString()!!
    return CommunitySubType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunitySubType,
  ) {
    writer.value(value.rawValue)
  }
}
