/*
 * Serializes and parses OnNamedStringFilter, whose one nested stringValue object goes through the
 * StringValue adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedStringFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedStringFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedStringFilter {
    var _stringValue: GetSearchRefinementPillsQuery.StringValue? = null
    // The reader must already be inside the object. Index 0 selects "stringValue", and any other
    // result ends reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key appears twice, the later value replaces the earlier one. If it never appears,
        // the field is built as null.
        0 -> _stringValue = `GetSearchRefinementPillsQuery_ResponseAdapter$StringValue`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedStringFilter(
      stringValue = _stringValue
    )
  }

  /**
   * Only the key and its value are written, with null emitted for a null stringValue. The caller
   * supplies the surrounding object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedStringFilter) {
    writer.name("stringValue")
    `GetSearchRefinementPillsQuery_ResponseAdapter$StringValue`.obj().nullable().toJson(writer, customScalarAdapters, value.stringValue)
  }

  /**
   * Index 0 in fromJson is tied to "stringValue" being the first entry here.
   */
  private val RESPONSE_NAMES = listOf("stringValue")
}
