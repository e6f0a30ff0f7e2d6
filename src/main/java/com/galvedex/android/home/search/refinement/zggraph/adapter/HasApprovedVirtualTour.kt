/*
 * Converts the HasApprovedVirtualTour part of a GetSearchRefinementPillsQuery response to and from
 * a JSON object that holds a single "value" field. The field's content is passed to the
 * BooleanFilterValue adapter wrapped in nullable(). Both methods handle only the fields, so the
 * caller must open and close the enclosing object.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasApprovedVirtualTour` : Adapter<GetSearchRefinementPillsQuery.HasApprovedVirtualTour> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasApprovedVirtualTour {
        // Stays null when the response has no "value" field, so a missing field and an explicit
        // JSON null both give HasApprovedVirtualTour(value = null).
        var value: BooleanFilterValue? = null
        while (true) {
            // A result of 0 means the name matched "value". Any other result ends the loop. A
            // repeated "value" overwrites the earlier read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchRefinementPillsQuery.HasApprovedVirtualTour(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasApprovedVirtualTour) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
