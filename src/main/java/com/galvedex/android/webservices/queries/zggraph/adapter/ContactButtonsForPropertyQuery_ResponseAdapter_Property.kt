/*
 * Converts the property object, whose only field is the optional tourEligibility, by passing that
 * nested object to the TourEligibility adapter wrapped in obj() and nullable(). With the
 * TourEligibility and PropertyTourOptions adapters it forms the chain property, tourEligibility,
 * propertyTourOptions, tourType, in which every level may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_Property : Adapter<ContactButtonsForPropertyQuery.Property> {
  /**
   * Index 0 in this list is the tourEligibility branch in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tourEligibility")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.Property {
    var tourEligibility : ContactButtonsForPropertyQuery.TourEligibility? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as a null field; otherwise obj() reads the nested
        // object.
        0 -> tourEligibility =
            ContactButtonsForPropertyQuery_ResponseAdapter_TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With tourEligibility null or absent, the Property is still built, with a null field.
    return ContactButtonsForPropertyQuery.Property(
      tourEligibility = tourEligibility
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.Property
  ) {
    writer.name("tourEligibility")
    // A null tourEligibility is written as JSON null, so the key is always written.
    ContactButtonsForPropertyQuery_ResponseAdapter_TourEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)
  }
}
