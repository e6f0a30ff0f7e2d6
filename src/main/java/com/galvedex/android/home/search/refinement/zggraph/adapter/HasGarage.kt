/*
 * Moves the HasGarage part of GetSearchRefinementPillsQuery between JSON and its data class. The
 * JSON is an object with one nullable BooleanFilterValue field named "value". Reading selects
 * names against RESPONSE_NAMES until a name falls outside the list, and writing emits the single
 * field. Neither method begins or ends the object, so the enclosing adapter owns those calls.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasGarage` : Adapter<GetSearchRefinementPillsQuery.HasGarage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasGarage {
        var value: BooleanFilterValue? = null
        while (true) {
            // Each match replaces the value, so the last "value" seen is the one kept.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchRefinementPillsQuery.HasGarage(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasGarage) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The index of "value" here, 0, is the case that fromJson handles.
     */
    private val RESPONSE_NAMES = listOf("value")
}
