/*
 * Reads and writes the custom pill variant as GetSearchRefinementPillsQuery.OnNamedCustomFilter
 * through one field, custom. Here the field is required: the nested Custom adapter is wrapped only
 * by obj(), with no nullable(), and fromJson insists that the value was read. The caller must have
 * opened the surrounding object before either method runs.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
public object OnNamedCustomFilter :
    Adapter<GetSearchRefinementPillsQuery.OnNamedCustomFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("custom")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedCustomFilter {
    var custom: GetSearchRefinementPillsQuery.Custom? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without nullable(), a JSON null here fails, since obj() expects an object.
        0 -> custom =
            `GetSearchRefinementPillsQuery_ResponseAdapter$Custom`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! makes custom required: if the fields end without a custom key, this throws
    // NullPointerException instead of returning a filter.
    return GetSearchRefinementPillsQuery.OnNamedCustomFilter(
        custom = custom!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedCustomFilter
  ) {
    writer.name("custom")
    // With no nullable() wrapper, an object is always written for custom.
    `GetSearchRefinementPillsQuery_ResponseAdapter$Custom`.obj().toJson(writer, customScalarAdapters, value.custom)
  }
}
