/*
 * Reads and writes HousingConnector, whose only field, hcLink, is a nested object decoded by the
 * HcLink adapter. The obj() wrapper opens and closes that inner object around HcLink's field loop.
 * The nullable() wrapper turns a JSON null into a null hcLink, so HcLink's own adapter only ever
 * receives an object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$HousingConnector` :
    Adapter<BuildingRentalListingAttributionModuleFragment.HousingConnector> {
  private val RESPONSE_NAMES: List<String> = listOf("hcLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingRentalListingAttributionModuleFragment.HousingConnector {
    var hcLink: BuildingRentalListingAttributionModuleFragment.HcLink? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both {"hcLink":null} and a response without hcLink give hcLink = null; only an object
        // here reaches the HcLink adapter.
        0 -> {
          hcLink =
              `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$HcLink`.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return BuildingRentalListingAttributionModuleFragment.HousingConnector(
      hcLink = hcLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingRentalListingAttributionModuleFragment.HousingConnector
  ) {
    // The same wrapper chain writes either JSON null or a full object with its own begin and end,
    // under the hcLink name.
    writer.name("hcLink")
    `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$HcLink`.obj().nullable().toJson(writer, customScalarAdapters, value.hcLink)
  }
}
