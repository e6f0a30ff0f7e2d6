/*
 * Maps one AmenityGroup, a nullable title plus a list of strings, to and from JSON using Apollo's
 * streaming reader and writer. Neither method opens or closes the object itself. The caller's
 * obj() wrapper does that, so fromJson starts just inside the object and toJson writes only
 * name/value pairs.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$AmenityGroup` :
  Adapter<AmenityGroup> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "amenities"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmenityGroup {
    var _title: String? = null
    var _amenities: List<String>? = null
    while (true) {
      // selectName returns the index into RESPONSE_NAMES, skips keys not in it and returns -1 at
      // the end of the object. For example, {"amenities":["x"],"extra":1,"title":"T"} takes branch
      // 1, skips "extra", takes branch 0, then breaks.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each element may be null, so ["a", null] parses to ["a"], as null
        // entries are dropped.
        1 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }
    return AmenityGroup(
      title = _title,
      amenities = _amenities
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmenityGroup
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("amenities")
    // A null list is written as JSON null, not omitted.
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
  }
}
