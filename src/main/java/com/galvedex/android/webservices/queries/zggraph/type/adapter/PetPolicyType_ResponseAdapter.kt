/*
 * Maps PetPolicyType to and from a JSON string: fromJson resolves the next string token through
 * PetPolicyType.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType

public object PetPolicyType_ResponseAdapter : Adapter<PetPolicyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PetPolicyType {
    // If the reader yields null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return PetPolicyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PetPolicyType,
  ) {
    writer.value(value.rawValue)
  }
}
