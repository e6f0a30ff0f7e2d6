/*
 * Maps OnNamedMinMaxFloatFilter to and from JSON, delegating its one nested minMaxFloat object to
 * the MinMaxFloat adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedMinMaxFloatFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedMinMaxFloatFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedMinMaxFloatFilter {
    var _minMaxFloat: GetSearchRefinementPillsQuery.MinMaxFloat? = null
    // Expects the reader to sit inside an already opened object. If "minMaxFloat" never appears,
    // the field stays null, and if it repeats, the last occurrence wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any other result from selectName ends the loop, so the object is built from whatever was
        // read up to that point.
        0 -> _minMaxFloat = `GetSearchRefinementPillsQuery_ResponseAdapter$MinMaxFloat`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedMinMaxFloatFilter(
      minMaxFloat = _minMaxFloat
    )
  }

  /**
   * Writes just the name and value pair, with JSON null for a null minMaxFloat. The caller owns
   * the braces of the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedMinMaxFloatFilter) {
    writer.name("minMaxFloat")
    `GetSearchRefinementPillsQuery_ResponseAdapter$MinMaxFloat`.obj().nullable().toJson(writer, customScalarAdapters, value.minMaxFloat)
  }

  /**
   * The position of "minMaxFloat" in this list is the index matched in fromJson.
   */
  private val RESPONSE_NAMES = listOf("minMaxFloat")
}
