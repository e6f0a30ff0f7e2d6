/*
 * Reads and writes the innermost object of the property tour chain, which holds one optional
 * string, tourType. A missing or null value gives a null field, and toJson always writes the key,
 * as JSON null when unset.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_PropertyTourOptions :
    Adapter<ContactButtonsForPropertyQuery.PropertyTourOptions> {
  /**
   * Index 0 selects tourType in the when branch below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tourType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.PropertyTourOptions {
    var tourType : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"tourType":null} and {} both give PropertyTourOptions(tourType = null).
    return ContactButtonsForPropertyQuery.PropertyTourOptions(
      tourType = tourType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.PropertyTourOptions
  ) {
    writer.name("tourType")
    // Writes only this key; the braces come from the obj() wrapper used by the TourEligibility
    // adapter.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
  }
}
