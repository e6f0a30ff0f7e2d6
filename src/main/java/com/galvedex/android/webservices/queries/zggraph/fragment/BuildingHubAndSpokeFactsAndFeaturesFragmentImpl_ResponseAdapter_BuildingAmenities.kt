/*
 * Reads and writes BuildingAmenities, a title plus a list of AmenityGroup objects. Each element is
 * delegated to the AmenityGroup adapter through obj(), which opens and closes that element's
 * braces around the adapter's calls. Like its siblings, it leaves its own braces to whoever wraps
 * it, here the StructuredAmenities adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingAmenities` :
  Adapter<BuildingAmenities> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "amenityGroups"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingAmenities {
    var _title: String? = null
    var _amenityGroups: List<AmenityGroup>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The element adapter is not wrapped in nullable(), so no filterNotNull step follows. The
        // list itself is still null when the key is absent or null.
        1 -> _amenityGroups =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup`.obj().list()
                .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingAmenities(
      title = _title,
      amenityGroups = _amenityGroups
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingAmenities
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("amenityGroups")
    // Writing wraps elements in nullable(), which passes each non-null AmenityGroup straight to
    // obj(), so the output has the shape fromJson reads.
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup`.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.amenityGroups)
  }
}
