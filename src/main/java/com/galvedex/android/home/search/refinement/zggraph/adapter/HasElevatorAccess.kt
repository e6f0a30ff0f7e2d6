/*
 * Parses and writes the HasElevatorAccess object of the search refinement query as JSON with a
 * single "value" field. The field's content is delegated to BooleanFilterValue_ResponseAdapter
 * through nullable(). The loop in fromJson ends when selectName returns something other than the
 * index of "value". toJson mirrors it by writing just that one name and its content, without
 * beginning or ending an object itself.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterValue_ResponseAdapter

@StabilityInferred(parameters = 0)
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasElevatorAccess` : Adapter<GetSearchRefinementPillsQuery.HasElevatorAccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasElevatorAccess {
        var value: BooleanFilterValue? = null
        while (true) {
            // Only index 0 exists in RESPONSE_NAMES, so every other result falls to the break, and
            // the object is built from whatever was read so far.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchRefinementPillsQuery.HasElevatorAccess(
            value = value
        )
    }

    /**
     * The output carries only the "value" field. A null value still produces "value": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasElevatorAccess) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
