/*
 * Converts ContactedRentalCardType between a JSON string and its Kotlin value: safeValueOf
 * resolves the text on read, and rawValue provides it on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType

public object ContactedRentalCardType_ResponseAdapter : Adapter<ContactedRentalCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalCardType {
    // The non-null assertion fails on a JSON null, so nullable fields must wrap this adapter with
    // nullable().
    val rawValue = reader.nextString()!!
    return ContactedRentalCardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalCardType,
  ) {
    writer.value(value.rawValue)
  }
}
