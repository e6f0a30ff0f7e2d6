/*
 * Converts the tourEligibility object, whose one optional field, propertyTourOptions, is passed to
 * the PropertyTourOptions adapter wrapped in obj() and nullable(). It sits between the Property
 * adapter and the PropertyTourOptions adapter, so a null at this level stops the chain without
 * raising an error.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_TourEligibility :
    Adapter<ContactButtonsForPropertyQuery.TourEligibility> {
  /**
   * Index 0 selects propertyTourOptions in the when branch of fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.TourEligibility {
    var propertyTourOptions : ContactButtonsForPropertyQuery.PropertyTourOptions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the braces of the nested object, and nullable() accepts a JSON null for it.
        0 -> propertyTourOptions = ContactButtonsForPropertyQuery_ResponseAdapter_PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no propertyTourOptions key, the result holds null and no exception is thrown.
    return ContactButtonsForPropertyQuery.TourEligibility(
      propertyTourOptions = propertyTourOptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.TourEligibility
  ) {
    writer.name("propertyTourOptions")
    // A null propertyTourOptions is written as JSON null rather than being left out.
    ContactButtonsForPropertyQuery_ResponseAdapter_PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
  }
}
