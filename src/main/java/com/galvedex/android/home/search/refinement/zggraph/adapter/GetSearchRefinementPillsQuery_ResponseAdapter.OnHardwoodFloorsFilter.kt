/*
 * Maps the hasHardwoodFloors field between JSON and OnHardwoodFloorsFilter using Apollo's Adapter
 * contract; reading and writing both go through the HasHardwoodFloors adapter, wrapped for a
 * nested, nullable object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnHardwoodFloorsFilter` : Adapter<GetSearchRefinementPillsQuery.OnHardwoodFloorsFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("hasHardwoodFloors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnHardwoodFloorsFilter {
    // Starts null so that an object lacking the key, such as {}, still produces
    // OnHardwoodFloorsFilter(null) rather than failing.
    var _hasHardwoodFloors: GetSearchRefinementPillsQuery.HasHardwoodFloors? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasHardwoodFloors = `GetSearchRefinementPillsQuery_ResponseAdapter$HasHardwoodFloors`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnHardwoodFloorsFilter(
      _hasHardwoodFloors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnHardwoodFloorsFilter
  ) {
    // Only the field name and value are written here; no beginObject or endObject call appears, so
    // whoever calls toJson opens and closes the surrounding object.
    writer.name("hasHardwoodFloors")
    `GetSearchRefinementPillsQuery_ResponseAdapter$HasHardwoodFloors`.obj().nullable().toJson(writer, customScalarAdapters, value.hasHardwoodFloors)
  }
}
