/*
 * Maps AmenityGroup2, the element type that the Policies adapter reads in its amenityGroups list,
 * between JSON and the model. It has the same title-plus-strings layout as the other amenity group
 * adapters but is tied to its own model class, so changes to one are not shared by the others.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup2` :
  Adapter<AmenityGroup2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "amenities"
  )

  /**
   * Fields start null, so any key the object lacks stays null in the result, and a key sent twice
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmenityGroup2 {
    var _title: String? = null
    var _amenities: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An empty JSON array gives an empty list, and [null, "b"] gives ["b"].
        1 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }
    return AmenityGroup2(
      title = _title,
      amenities = _amenities
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmenityGroup2
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("amenities")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
  }
}
