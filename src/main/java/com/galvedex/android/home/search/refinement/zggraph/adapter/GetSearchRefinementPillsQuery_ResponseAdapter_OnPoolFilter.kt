/*
 * Reads and writes OnPoolFilter, whose one field, "hasPool", is a nullable nested object. The
 * HasPool adapter of this package handles that object, wrapped in obj() for its braces and in
 * nullable() for a JSON null. Both methods work inside an object the caller has already begun.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.HasPool
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnPoolFilter

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnPoolFilter` : Adapter<OnPoolFilter> {
    private val RESPONSE_NAMES = listOf(
        "hasPool",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnPoolFilter {
        // Remains null when "hasPool" is absent from the response.
        var hasPool:
            HasPool? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The full path selects the adapter object, because HasPool as imported names the
                // model class.
                0 ->
                    hasPool = com.galvedex.android.home.search.refinement.zggraph.adapter.HasPool.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnPoolFilter(
            hasPool = hasPool
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnPoolFilter
    ) {
        // The key is written even if hasPool is null, so a round trip keeps the field present.
        writer.name("hasPool")
        com.galvedex.android.home.search.refinement.zggraph.adapter.HasPool.obj().nullable().toJson(writer, customScalarAdapters, value.hasPool)
    }
}
