/*
 * Maps OnOpenHouseFilter to and from JSON through one nullable object field, "hasOpenHouse". The
 * HasOpenHouse adapter of this package reads and writes the nested contents. Neither method opens
 * or closes the enclosing JSON object; the caller owns that.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.HasOpenHouse
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnOpenHouseFilter

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnOpenHouseFilter` : Adapter<OnOpenHouseFilter> {
    private val RESPONSE_NAMES = listOf(
        "hasOpenHouse",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnOpenHouseFilter {
        var hasOpenHouse:
            HasOpenHouse? = null
        // On each pass, selectName yields the next field. 0 reads "hasOpenHouse", and a repeated
        // key overwrites the earlier value. Any other result ends the loop and returns what was
        // gathered.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter is fully qualified so the adapter object is chosen rather than the
                // imported model class of the same name.
                0 ->
                    hasOpenHouse = com.galvedex.android.home.search.refinement.zggraph.adapter.HasOpenHouse.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnOpenHouseFilter(
            hasOpenHouse = hasOpenHouse
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnOpenHouseFilter
    ) {
        // A null hasOpenHouse is still written, as a JSON null, by the nullable wrapper.
        writer.name("hasOpenHouse")
        com.galvedex.android.home.search.refinement.zggraph.adapter.HasOpenHouse.obj().nullable().toJson(writer, customScalarAdapters, value.hasOpenHouse)
    }
}
