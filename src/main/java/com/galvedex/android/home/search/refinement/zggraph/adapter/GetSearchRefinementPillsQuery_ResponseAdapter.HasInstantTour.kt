/*
 * Reads and writes the HasInstantTour object of a GetSearchRefinementPillsQuery response. Its one
 * nullable value field is handled by BooleanFilterValue_ResponseAdapter wrapped with nullable().
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterValue_ResponseAdapter

object HasInstantTour : Adapter<GetSearchRefinementPillsQuery.HasInstantTour> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HasInstantTour {
    var value: BooleanFilterValue? = null
    while (true) {
      // selectName returns the matched name's position in RESPONSE_NAMES, so 0 means "value"; any
      // other result ends the loop. No beginObject or endObject call is made here, so the reader
      // must already be positioned inside the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.HasInstantTour(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HasInstantTour,
  ) {
    // Always emits the "value" key, with a JSON null when the field is null.
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
