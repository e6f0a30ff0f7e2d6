/*
 * Writes the three ContactFormDataQuery variables into the request, one key for each variable
 * marked present, in the order zpid, propertyTourAvailabilityTypes, formType. Reading variables
 * back is not supported and fails.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.touring.zggraph.ContactFormDataQuery

/**
 * Writes the variables that are present; an absent one is left out of the request.
 */
object ContactFormDataQuery_VariablesAdapter : Adapter<ContactFormDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormDataQuery) {
    // A present null is written as an explicit null, so zpid = Optional.Present(null) gives
    // "zpid": null. Optional.Absent writes no key at all.
    if (value.zpid is Optional.Present<*>) {
      writer.name("zpid")
      value.zpid.getOrNull()?.let { writer.value(it) } ?: writer.nullValue()
    }
    if (value.propertyTourAvailabilityTypes is Optional.Present<*>) {
      writer.name("propertyTourAvailabilityTypes")
      val types = value.propertyTourAvailabilityTypes.getOrNull()
      if (types == null) {
        writer.nullValue()
      } else {
        writer.beginArray()
        // Each enum is written by its rawValue, and a present empty list writes [].
        types.forEach { writer.value(it.rawValue) }
        writer.endArray()
      }
    }
    if (value.formType is Optional.Present<*>) {
      writer.name("formType")
      value.formType.getOrNull()?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
  }
}
