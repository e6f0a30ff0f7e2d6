/*
 * Translates the OnElevatorAccessFilter part of a GetSearchRefinementPillsQuery response between
 * JSON and Kotlin; fromJson scans names for hasElevatorAccess and builds the filter from what it
 * found, and toJson writes that one field back.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnElevatorAccessFilter` : Adapter<GetSearchRefinementPillsQuery.OnElevatorAccessFilter> {
  private val RESPONSE_NAMES = listOf("hasElevatorAccess")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnElevatorAccessFilter {
    // Null until a matching key is read; the nullable() wrapper also yields null for an explicit
    // JSON null.
    var _hasElevatorAccess: GetSearchRefinementPillsQuery.HasElevatorAccess? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasElevatorAccess = `GetSearchRefinementPillsQuery_ResponseAdapter$HasElevatorAccess`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The object is built only after the loop ends, once selectName no longer returns a matching
    // name.
    return GetSearchRefinementPillsQuery.OnElevatorAccessFilter(
       hasElevatorAccess = _hasElevatorAccess
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnElevatorAccessFilter,
  ) {
    writer.name("hasElevatorAccess")
    // Passes a value that may be null; nullable() writes null rather than calling the
    // HasElevatorAccess adapter.
    `GetSearchRefinementPillsQuery_ResponseAdapter$HasElevatorAccess`.obj().nullable().toJson(writer, customScalarAdapters, value.hasElevatorAccess)
  }
}
