/*
 * Top-level adapter for the refinement-pills query result. It reads and writes
 * GetSearchRefinementPillsQuery.Data, whose single field guidedSearchGetRefinements holds the rest
 * of the response. That nested object goes through the GuidedSearchGetRefinements adapter, wrapped
 * first in obj() and then in nullable(). As a result, a JSON null gives a Data with a null field
 * instead of a parse failure.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$Data` : Adapter<GetSearchRefinementPillsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.Data {
        var guidedSearchGetRefinements: GetSearchRefinementPillsQuery.GuidedSearchGetRefinements? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() is the outer wrapper, so it sees a null before obj() tries to open an
                // object. For example, {"guidedSearchGetRefinements": null} yields null rather
                // than an error.
                0 -> guidedSearchGetRefinements = `GetSearchRefinementPillsQuery_ResponseAdapter$GuidedSearchGetRefinements`
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, the field also ends up null, and Data is still returned.
        return GetSearchRefinementPillsQuery.Data(
            guidedSearchGetRefinements = guidedSearchGetRefinements
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.Data
    ) {
        // This method writes no beginObject or endObject, so the caller must place the writer
        // inside the top-level object before calling toJson.
        writer.name("guidedSearchGetRefinements")
        `GetSearchRefinementPillsQuery_ResponseAdapter$GuidedSearchGetRefinements`
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.guidedSearchGetRefinements)
    }

    private val RESPONSE_NAMES = listOf<String>(
        "guidedSearchGetRefinements"
    )
}
