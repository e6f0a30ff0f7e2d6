/*
 * Turns the bedroom part of the refinement pills query into a
 * GetSearchRefinementPillsQuery.OnBedsFilter and back. The single beds field is decoded and
 * encoded by the Beds adapter, wrapped to accept null. The enclosing object must be opened and
 * closed by the caller.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnBedsFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnBedsFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("beds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnBedsFilter {
    // Starts at null on every call, so the result holds null unless the beds key appears. When the
    // key does appear, Beds.obj() reads the nested object between its own begin and end markers.
    var _beds: GetSearchRefinementPillsQuery.Beds? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _beds =
            Beds.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnBedsFilter(
      beds = _beds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnBedsFilter
  ) {
    writer.name("beds")
        Beds.obj()
            .nullable().toJson(writer, customScalarAdapters, value.beds)
  }
}
