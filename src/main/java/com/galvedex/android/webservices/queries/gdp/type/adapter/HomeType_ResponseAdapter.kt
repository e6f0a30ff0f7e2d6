/*
 * Maps HomeType to its JSON string form: fromJson looks up the string with safeValueOf, and toJson
 * writes the value's rawValue.
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.HomeType

public object HomeType_ResponseAdapter : Adapter<HomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeType {
    // A null string from the reader fails here at the !! and is never looked up.
    val rawValue = reader.nextString()!!
    return HomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeType,
  ) {
    writer.value(value.rawValue)
  }
}
