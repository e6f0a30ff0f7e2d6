/*
 * Reads and writes UnitFeatures, a title plus a list of AmenityGroup1 objects, delegating each
 * element to the AmenityGroup1 adapter via obj(). StructuredAmenities calls it for its
 * unitFeatures key, and that call's obj() wrapper handles the surrounding braces.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$UnitFeatures` :
  Adapter<UnitFeatures> {
  /**
   * Branch 0 handles "title" and branch 1 handles "amenityGroups", following their positions in
   * this list.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "amenityGroups"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnitFeatures {
    var _title: String? = null
    var _amenityGroups: List<AmenityGroup1>? = null
    while (true) {
      // A -1 from selectName at the end of the object is the only exit. Keys not listed are
      // skipped, so an object with only unknown keys gives both fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _amenityGroups =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup1`.obj().list()
                .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnitFeatures(
      title = _title,
      amenityGroups = _amenityGroups
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnitFeatures
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("amenityGroups")
    // On write, each group becomes a braced object, and a null list is written as JSON null.
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup1`.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.amenityGroups)
  }
}
