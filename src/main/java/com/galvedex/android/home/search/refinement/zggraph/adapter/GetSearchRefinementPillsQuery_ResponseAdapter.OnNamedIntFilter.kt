/*
 * Converts between JSON and OnNamedIntFilter, passing the single nested intValue object to the
 * IntValue adapter for both reading and writing.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedIntFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedIntFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedIntFilter {
    var _intValue: GetSearchRefinementPillsQuery.IntValue? = null
    // The caller has already opened the object. A missing "intValue" leaves the field null, a
    // repeated one keeps the last value, and any index other than 0 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _intValue = `GetSearchRefinementPillsQuery_ResponseAdapter$IntValue`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedIntFilter(
      intValue = _intValue
    )
  }

  /**
   * The field is always written, as JSON null when intValue is null. The enclosing object braces
   * come from the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedIntFilter) {
    writer.name("intValue")
    `GetSearchRefinementPillsQuery_ResponseAdapter$IntValue`.obj().nullable().toJson(writer, customScalarAdapters, value.intValue)
  }

  /**
   * selectName answers with positions in this list, so the 0 branch in fromJson needs "intValue"
   * to stay first.
   */
  private val RESPONSE_NAMES = listOf("intValue")
}
