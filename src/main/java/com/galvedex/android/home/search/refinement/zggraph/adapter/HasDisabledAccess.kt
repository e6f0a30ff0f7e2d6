/*
 * Reads and writes the HasDisabledAccess object of GetSearchRefinementPillsQuery, which carries a
 * single nullable BooleanFilterValue under "value". Parsing walks the object's names through
 * RESPONSE_NAMES and stops at the first name outside that list. Serializing emits only the "value"
 * field, so wrapping it in an object is left to the caller.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasDisabledAccess` : Adapter<GetSearchRefinementPillsQuery.HasDisabledAccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasDisabledAccess {
        var value: BooleanFilterValue? = null
        while (true) {
            // For {"value": ...}, the first call returns 0 and the value is read. The next call
            // returns something other than 0, and the object is built.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchRefinementPillsQuery.HasDisabledAccess(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasDisabledAccess) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * selectName returns positions in this list, so "value" must stay at index 0 to match the
     * branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf("value")
}
