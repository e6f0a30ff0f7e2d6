/*
 * Converts a pair of optional integer bounds, min and max, between JSON and their query model
 * type. Both bounds are read with NullableIntAdapter, so either may be absent or null. toJson
 * writes both keys every time and emits null for an unset bound.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$DaysOnZillow` : Adapter<GetSearchRefinementPillsQuery.DaysOnZillow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.DaysOnZillow {
        var min: Int? = null
        var max: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The bounds are stored as read, with no check that min is at most max: {"min":
                // 30, "max": 7} is kept unchanged.
                0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object {} produces min = null and max = null without any error.
        return GetSearchRefinementPillsQuery.DaysOnZillow(
            min = min,
            max = max
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.DaysOnZillow
    ) {
        // min is always written before max, regardless of input order.
        writer.name("min")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    private val RESPONSE_NAMES = listOf<String>(
        "min",
        "max"
    )
}
