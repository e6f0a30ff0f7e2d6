/*
 * Reads and writes the ContactInfo object, whose single nullable isTrusted flag is decoded from a
 * JSON boolean or null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$ContactInfo` :
    Adapter<BuildingRentalListingAttributionModuleFragment.ContactInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("isTrusted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingRentalListingAttributionModuleFragment.ContactInfo {
    var isTrusted: Boolean? = null
    // A missing isTrusted key leaves the value null, so {} and {"isTrusted":null} give the same
    // ContactInfo; the loop stops at any index other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingRentalListingAttributionModuleFragment.ContactInfo(
      isTrusted = isTrusted
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingRentalListingAttributionModuleFragment.ContactInfo
  ) {
    // The name is always written, so a null isTrusted comes out as an explicit null rather than an
    // absent key.
    writer.name("isTrusted")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
  }
}
