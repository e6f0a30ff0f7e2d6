/*
 * Maps the HasOnSiteParking object of a GetSearchRefinementPillsQuery response between JSON and
 * Kotlin. fromJson collects the optional value and builds the object, and toJson writes that value
 * back under the same name.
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

object HasOnSiteParking : Adapter<GetSearchRefinementPillsQuery.HasOnSiteParking> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HasOnSiteParking {
    var value: BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() checks for a JSON null first and returns null for it, so
        // BooleanFilterValue_ResponseAdapter only ever sees a real value.
        0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The object is still built when "value" never appeared; its value is then null.
    return GetSearchRefinementPillsQuery.HasOnSiteParking(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HasOnSiteParking,
  ) {
    writer.name("value")
    // On output, the nullable wrapper writes a JSON null for a null field instead of passing null
    // to the inner adapter.
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
