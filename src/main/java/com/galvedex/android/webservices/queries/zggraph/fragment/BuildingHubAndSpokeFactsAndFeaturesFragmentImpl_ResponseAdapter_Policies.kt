/*
 * Maps Policies, a title plus a list of AmenityGroup2 objects, between JSON and the model, passing
 * each element to the AmenityGroup2 adapter through obj(). It has the same layout as
 * BuildingAmenities and UnitFeatures but its own model and element adapter. StructuredAmenities
 * calls it for its policies key.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$Policies` :
  Adapter<Policies> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "amenityGroups"
  )

  /**
   * Keys can arrive in any order, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Policies {
    var _title: String? = null
    var _amenityGroups: List<AmenityGroup2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Elements are read with a non-nullable obj() adapter, so the list is stored as parsed,
        // with no null filtering.
        1 -> _amenityGroups =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup2`.obj().list()
                .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Policies(
      title = _title,
      amenityGroups = _amenityGroups
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Policies
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("amenityGroups")
    // The nullable() around each element only matters for a null element, so the model's non-null
    // groups go through obj() unchanged.
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup2`.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.amenityGroups)
  }
}
