/*
 * Maps ModulePlacement to and from a JSON string: fromJson hands the string it reads to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.ModulePlacement

public object ModulePlacement_ResponseAdapter : Adapter<ModulePlacement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModulePlacement {
    // The !! throws when the reader gives a null string, so only non-null text reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ModulePlacement.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModulePlacement,
  ) {
    writer.value(value.rawValue)
  }
}
