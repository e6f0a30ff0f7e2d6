/*
 * Reads and writes the OnDisabledAccessFilter shape of a GetSearchRefinementPillsQuery response,
 * which holds one nullable HasDisabledAccess object handed to that type's own adapter in both
 * directions. Neither method calls beginObject or endObject, so the reader or writer must already
 * be inside the enclosing object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnDisabledAccessFilter` : Adapter<GetSearchRefinementPillsQuery.OnDisabledAccessFilter> {
  /**
   * A name's position in this list is the number selectName returns, and the when branches below
   * depend on it.
   */
  private val RESPONSE_NAMES = listOf("hasDisabledAccess")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnDisabledAccessFilter {
    var _hasDisabledAccess: GetSearchRefinementPillsQuery.HasDisabledAccess? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasDisabledAccess = `GetSearchRefinementPillsQuery_ResponseAdapter$HasDisabledAccess`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSearchRefinementPillsQuery.OnDisabledAccessFilter(
       hasDisabledAccess = _hasDisabledAccess
    )
  }

  /**
   * Emits the name before the value, as JsonWriter requires, and writes an explicit null when
   * hasDisabledAccess is null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnDisabledAccessFilter,
  ) {
    writer.name("hasDisabledAccess")
    `GetSearchRefinementPillsQuery_ResponseAdapter$HasDisabledAccess`.obj().nullable().toJson(writer, customScalarAdapters, value.hasDisabledAccess)
  }
}
