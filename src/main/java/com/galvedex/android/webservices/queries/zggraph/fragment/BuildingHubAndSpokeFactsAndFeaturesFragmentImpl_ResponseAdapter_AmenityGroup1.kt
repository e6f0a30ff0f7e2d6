/*
 * Reads and writes AmenityGroup1, the element type of the unit features' amenity groups, as a
 * title and a list of strings. Neither method handles the braces, so the reader must already be
 * inside the object and the writer must already have opened it.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup1` :
  Adapter<AmenityGroup1> {
  /**
   * Branch numbers in fromJson are positions in this list, so the two must stay aligned.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "amenities"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmenityGroup1 {
    var _title: String? = null
    var _amenities: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Null elements are removed, while a missing or null "amenities" key leaves _amenities
        // null rather than empty.
        1 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }
    return AmenityGroup1(
      title = _title,
      amenities = _amenities
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmenityGroup1
  ) {
    writer.name("title")
    // Keys are always written in this fixed order, with null values written as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("amenities")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
  }
}
