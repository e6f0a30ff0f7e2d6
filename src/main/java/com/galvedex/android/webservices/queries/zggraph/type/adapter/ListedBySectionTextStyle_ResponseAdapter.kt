/*
 * Maps the ListedBySectionTextStyle enum between the string sent in JSON and the Kotlin type, in
 * both directions.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

public object ListedBySectionTextStyle_ResponseAdapter : Adapter<ListedBySectionTextStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListedBySectionTextStyle {
    // A null token fails the !! assertion and throws, so optional fields rely on a nullable()
    // wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return ListedBySectionTextStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListedBySectionTextStyle,
  ) {
    // Serializes the constant as its rawValue string.
    writer.value(value.rawValue)
  }
}
