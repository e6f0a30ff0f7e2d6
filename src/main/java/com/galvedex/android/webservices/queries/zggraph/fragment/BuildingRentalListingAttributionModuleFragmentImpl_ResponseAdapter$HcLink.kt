/*
 * Reads and writes HcLink, an object holding only an optional text string; HousingConnector uses
 * it for its nested hcLink field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$HcLink` :
    Adapter<BuildingRentalListingAttributionModuleFragment.HcLink> {
  private val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingRentalListingAttributionModuleFragment.HcLink {
    var text: String? = null
    // {"text":"Apply"} makes selectName return 0 and sets text to "Apply"; without the key, text
    // stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingRentalListingAttributionModuleFragment.HcLink(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingRentalListingAttributionModuleFragment.HcLink
  ) {
    // text is written even when null, so decoding {} and encoding the result yields {"text":null}.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
