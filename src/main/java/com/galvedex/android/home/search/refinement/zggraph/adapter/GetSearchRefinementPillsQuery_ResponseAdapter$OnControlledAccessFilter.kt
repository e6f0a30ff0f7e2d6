/*
 * Handles the controlled-access part of the refinement pills query as a
 * GetSearchRefinementPillsQuery.OnControlledAccessFilter. fromJson reads the hasControlledAccess
 * field through the HasControlledAccess adapter wrapped by obj() and nullable(), keeping null when
 * the key is missing. toJson writes the name, then the value or a JSON null. Both methods work
 * inside an object the caller has already opened.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnControlledAccessFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnControlledAccessFilter> {
  /**
   * Holds one name, so selectName can report only index 0 for a match. Adding a field here also
   * needs a matching when branch in fromJson and a write in toJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("hasControlledAccess")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnControlledAccessFilter {
    var _hasControlledAccess: GetSearchRefinementPillsQuery.HasControlledAccess? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasControlledAccess =
            `GetSearchRefinementPillsQuery_ResponseAdapter$HasControlledAccess`.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnControlledAccessFilter(
      hasControlledAccess = _hasControlledAccess
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnControlledAccessFilter
  ) {
    // The key written here must match entry 0 of RESPONSE_NAMES, or output from toJson would not
    // be read back by fromJson.
    writer.name("hasControlledAccess")
        `GetSearchRefinementPillsQuery_ResponseAdapter$HasControlledAccess`.obj()
            .nullable().toJson(writer, customScalarAdapters, value.hasControlledAccess)
  }
}
