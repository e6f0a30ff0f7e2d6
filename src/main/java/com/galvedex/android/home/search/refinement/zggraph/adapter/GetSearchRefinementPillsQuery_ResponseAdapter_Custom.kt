/*
 * Converts GetSearchRefinementPillsQuery.Custom, a named filter entry, to and from JSON. fromJson
 * collects the name string and the nested filterValue object, then constructs Custom. toJson emits
 * name followed by filterValue. Both fields are required, so reading fails unless the response
 * supplies both.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$Custom` : Adapter<GetSearchRefinementPillsQuery.Custom> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.Custom {
        var name: String? = null
        var filterValue: GetSearchRefinementPillsQuery.FilterValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) selects the buffered form of the object wrapper, unlike the other
                // nested adapters shown here. toJson below uses the same form, so both directions
                // treat filterValue the same way.
                1 -> filterValue = `GetSearchRefinementPillsQuery_ResponseAdapter$FilterValue`.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If name or filterValue is missing, the !! throws NullPointerException instead of
        // producing a partly filled Custom.
        return GetSearchRefinementPillsQuery.Custom(
            name = name!!,
            filterValue = filterValue!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.Custom
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("filterValue")
        `GetSearchRefinementPillsQuery_ResponseAdapter$FilterValue`.obj(true)
            .toJson(writer, customScalarAdapters, value.filterValue)
    }

    /**
     * "name" is index 0 and "filterValue" is index 1, matching the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "name",
        "filterValue"
    )
}
