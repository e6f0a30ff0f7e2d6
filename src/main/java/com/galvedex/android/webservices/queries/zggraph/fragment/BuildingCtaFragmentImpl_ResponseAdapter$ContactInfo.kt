/*
 * Converts the ContactInfo nested object of BuildingCtaFragment to and from JSON. fromJson matches
 * field names against RESPONSE_NAMES and keeps each value, which is null when the field is missing
 * or null. toJson writes the three fields back in the same order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// AUTO-GENERATED FILE. DO NOT MODIFY.

object `BuildingCtaFragmentImpl_ResponseAdapter$ContactInfo` : Adapter<BuildingCtaFragment.ContactInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCtaFragment.ContactInfo {
    var contactType: String? = null
    var rentalApplicationsAcceptedType: String? = null
    var providerListingID: String? = null
    while (true) {
      // The returned index points into RESPONSE_NAMES; for example, 1 means
      // rentalApplicationsAcceptedType. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are nullable, so an empty object gives a ContactInfo whose fields are all
    // null.
    return BuildingCtaFragment.ContactInfo(
      contactType = contactType,
      rentalApplicationsAcceptedType = rentalApplicationsAcceptedType,
      providerListingID = providerListingID
    )
  }

  /**
   * Writes only the fields and no braces; the obj() wrapper used by the parent adapter opens and
   * closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCtaFragment.ContactInfo) {
    writer.name("contactType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)
    writer.name("rentalApplicationsAcceptedType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
    writer.name("providerListingID")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
  }

  /**
   * The order of this list fixes the indexes used by the when branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("contactType", "rentalApplicationsAcceptedType", "providerListingID")
}
