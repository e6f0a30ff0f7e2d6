/*
 * Handles JSON for the HasHighSpeedInternet object of the refinement pills query, which has one
 * field, "value", holding a nullable BooleanFilterValue. fromJson collects that field by matching
 * names against RESPONSE_NAMES and stops at the first result other than 0. toJson writes the field
 * back under the same name. Both expect the surrounding object to be opened and closed by their
 * caller.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasHighSpeedInternet` : Adapter<GetSearchRefinementPillsQuery.HasHighSpeedInternet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasHighSpeedInternet {
        var value: BooleanFilterValue? = null
        while (true) {
            // 0 is the only handled index. Any other result exits the loop, and the value read so
            // far, or null, is used.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchRefinementPillsQuery.HasHighSpeedInternet(
            value = value
        )
    }

    /**
     * The name comes before the content, and a null value is emitted as JSON null rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasHighSpeedInternet) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
