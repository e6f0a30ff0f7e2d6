/*
 * Reads a virtual tour object in two passes. First it picks out __typename, then it rewinds and
 * hands the whole object to the BuildingThirdPartyVirtualTourFragment adapter, combining both
 * results into one model. Rewinding needs a buffered reader, which the parent supplies through
 * obj(true). When writing, the typename and the fragment's fields go into the same JSON object
 * rather than a nested one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_ThirdPartyVirtualTour :
    Adapter<BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The non-null StringAdapter is used because __typename is declared as a non-null String
        // in the model.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    val buildingThirdPartyVirtualTourFragment =
        BuildingThirdPartyVirtualTourFragmentImpl_ResponseAdapter.BuildingThirdPartyVirtualTourFragment.fromJson(reader,
        customScalarAdapters)
    return BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour(
      __typename = __typename!!,
      buildingThirdPartyVirtualTourFragment = buildingThirdPartyVirtualTourFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BuildingThirdPartyVirtualTourFragmentImpl_ResponseAdapter.BuildingThirdPartyVirtualTourFragment.toJson(writer,
        customScalarAdapters, value.buildingThirdPartyVirtualTourFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
