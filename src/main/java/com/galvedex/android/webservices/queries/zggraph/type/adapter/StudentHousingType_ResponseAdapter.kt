/*
 * Converts StudentHousingType values to and from JSON: reading passes one string token to
 * StudentHousingType.safeValueOf, and writing outputs rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

public object StudentHousingType_ResponseAdapter : Adapter<StudentHousingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentHousingType {
    // The !! makes a null string from the reader throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return StudentHousingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StudentHousingType,
  ) {
    writer.value(value.rawValue)
  }
}
