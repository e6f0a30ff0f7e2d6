package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NamedSearchFilterInput_InputAdapter

/**
 * Writes the operation's three variables under the names its text declares; all are non-null, so
 * each is always written (an empty filter state as an empty list).
 */
object GetSearchRefinementPillsQuery_VariablesAdapter : Adapter<GetSearchRefinementPillsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery) {
    writer.name("activeFilterState")
    NamedSearchFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.activeFilterState)
    writer.name("deviceType")
    writer.value(value.deviceType.rawValue)
    // SearchAssistanceUserIdentity has no fields the app sets.
    writer.name("userIdentity")
    writer.beginObject()
    writer.endObject()
  }
}
