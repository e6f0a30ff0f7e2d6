/*
 * Converts the DetailedIconType enum to and from its JSON string form, as a singleton adapter that
 * holds no state.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

public object DetailedIconType_ResponseAdapter : Adapter<DetailedIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedIconType {
    // The !! turns a null string into an exception, so nullable fields rely on a nullable()
    // wrapper, like the one HomeTypeFilterInput puts around its enum adapter.
    val rawValue = reader.nextString()!!
    return DetailedIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DetailedIconType,
  ) {
    writer.value(value.rawValue)
  }
}
