/*
 * Converts the ListingStatusType enum to and from its JSON string; the listing status filter input
 * uses it, wrapped in nullable().
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType

public object ListingStatusType_ResponseAdapter : Adapter<ListingStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingStatusType {
    // A null string fails the !! check here, which the nullable() wrapper in the filter input
    // avoids by writing JSON null itself.
    val rawValue = reader.nextString()!!
    return ListingStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
