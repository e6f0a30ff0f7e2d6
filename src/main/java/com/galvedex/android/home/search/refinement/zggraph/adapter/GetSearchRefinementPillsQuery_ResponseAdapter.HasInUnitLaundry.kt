/*
 * Converts the HasInUnitLaundry object of a GetSearchRefinementPillsQuery response to and from
 * JSON. Its single field, value, goes through the nullable wrapper around
 * BooleanFilterValue_ResponseAdapter, so a JSON null and a Kotlin null stand for each other.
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

object HasInUnitLaundry : Adapter<GetSearchRefinementPillsQuery.HasInUnitLaundry> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HasInUnitLaundry {
    // Stays null if the object has no "value" name; if the name appears twice, the later read
    // overwrites the earlier one.
    var value: BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.HasInUnitLaundry(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HasInUnitLaundry,
  ) {
    // The name is written even when value.value is null, so the output always has a "value" entry,
    // holding null in that case.
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
