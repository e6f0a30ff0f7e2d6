/*
 * Reads and writes the ImageSubjectType enum as a plain string in GraphQL JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType

public object ImageSubjectType_ResponseAdapter : Adapter<ImageSubjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSubjectType {
    // nextString takes the current token, and the !! throws if it is null, so nullable fields need
    // a nullable() wrapper.
    val rawValue = reader.nextString()!!
    return ImageSubjectType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageSubjectType,
  ) {
    // Output is the rawValue string alone.
    writer.value(value.rawValue)
  }
}
