/*
 * Converts the contact info object, holding only the nullable rentalApplicationsAcceptedType
 * string, between JSON and ContactedRentalsQuery.ContactInfo. The enclosing object is opened and
 * closed by the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object ContactedRentalsQuery_ResponseAdapter_ContactInfo : Adapter<ContactedRentalsQuery.ContactInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("rentalApplicationsAcceptedType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.ContactInfo {
    // Stays null when the field is absent or given as null; a repeated field keeps its last value.
    var rentalApplicationsAcceptedType: String? = null
    while (true) {
      // Index 0 is the only match; any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.ContactInfo(
      rentalApplicationsAcceptedType = rentalApplicationsAcceptedType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.ContactInfo
  ) {
    // The key is written whether or not the value is null, so output always has this one field.
    writer.name("rentalApplicationsAcceptedType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
  }
}
