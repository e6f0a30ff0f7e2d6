/*
 * Maps the HasControlledAccess part of the refinement pills response to and from a one-field JSON
 * object keyed "value". fromJson reads field names until none match and fills the data class.
 * toJson writes the same single field back. The delegated BooleanFilterValue adapter, wrapped in
 * nullable(), decides how the field's content is encoded.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasControlledAccess` : Adapter<GetSearchRefinementPillsQuery.HasControlledAccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasControlledAccess {
        var value: BooleanFilterValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() reads JSON null as a Kotlin null instead of handing it to the
                // BooleanFilterValue adapter.
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchRefinementPillsQuery.HasControlledAccess(
            value = value
        )
    }

    /**
     * Writes the name first and then its content. A null value is written as JSON null, so the
     * field is never left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasControlledAccess) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
