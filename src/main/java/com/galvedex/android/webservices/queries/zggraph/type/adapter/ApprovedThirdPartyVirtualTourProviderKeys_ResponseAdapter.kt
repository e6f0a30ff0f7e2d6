/*
 * Maps ApprovedThirdPartyVirtualTourProviderKeys to and from a bare JSON string for Apollo.
 * fromJson pulls the next string and resolves it through safeValueOf, and toJson writes the
 * value's rawValue, so both directions use the same string form.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys

public object ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter : Adapter<ApprovedThirdPartyVirtualTourProviderKeys> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApprovedThirdPartyVirtualTourProviderKeys {
    // The !! makes a JSON null here throw a NullPointerException rather than return a value.
    val rawValue = reader.nextString()!!
    return ApprovedThirdPartyVirtualTourProviderKeys.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApprovedThirdPartyVirtualTourProviderKeys,
  ) {
    // rawValue is the exact string that fromJson feeds to safeValueOf when the value is read back.
    writer.value(value.rawValue)
  }
}
