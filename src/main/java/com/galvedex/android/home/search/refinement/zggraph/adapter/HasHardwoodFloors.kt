/*
 * Translates the HasHardwoodFloors response object, a JSON object with one nullable "value" of
 * type BooleanFilterValue, into its data class and back. fromJson loops over names with selectName
 * and keeps the value read for index 0. toJson writes "value" followed by the delegated adapter's
 * output. The caller opens and closes the object around both methods.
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$HasHardwoodFloors` : Adapter<GetSearchRefinementPillsQuery.HasHardwoodFloors> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasHardwoodFloors {
        // Left null unless a "value" name is read, so an empty object yields
        // HasHardwoodFloors(value = null).
        var value: BooleanFilterValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reached only after the loop breaks, which needs a result other than 0 from selectName.
        return GetSearchRefinementPillsQuery.HasHardwoodFloors(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasHardwoodFloors) {
        writer.name("value")
        BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
