/*
 * Serialises OnOutdoorSpaceFilter, which holds one nullable nested object under "hasOutdoorSpace".
 * fromJson fills that field from the reader, and toJson writes it back under the same key. Both
 * delegate the nested contents to the HasOutdoorSpace adapter in this package.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.HasOutdoorSpace
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnOutdoorSpaceFilter

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnOutdoorSpaceFilter` : Adapter<OnOutdoorSpaceFilter> {
    private val RESPONSE_NAMES = listOf(
        "hasOutdoorSpace",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnOutdoorSpaceFilter {
        // Null by default: if the response omits "hasOutdoorSpace", the resulting filter carries
        // null.
        var hasOutdoorSpace:
            HasOutdoorSpace? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() first accepts a JSON null. Otherwise obj() reads the nested object's
                // own braces around the HasOutdoorSpace adapter. The full path keeps this call
                // apart from the imported model class of the same name.
                0 ->
                    hasOutdoorSpace = com.galvedex.android.home.search.refinement.zggraph.adapter.HasOutdoorSpace.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnOutdoorSpaceFilter(
            hasOutdoorSpace = hasOutdoorSpace
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnOutdoorSpaceFilter
    ) {
        // The key comes first so that the value written next is paired with it. The key is emitted
        // even when the value is null.
        writer.name("hasOutdoorSpace")
        com.galvedex.android.home.search.refinement.zggraph.adapter.HasOutdoorSpace.obj().nullable().toJson(writer, customScalarAdapters, value.hasOutdoorSpace)
    }
}
