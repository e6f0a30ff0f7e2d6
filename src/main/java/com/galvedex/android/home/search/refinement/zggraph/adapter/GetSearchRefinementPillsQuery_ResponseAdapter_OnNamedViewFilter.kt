/*
 * Converts OnNamedViewFilter to and from JSON through its single nullable "view" field, handing
 * the nested object to the View response adapter wrapped with obj() and nullable(). Neither method
 * opens or closes the enclosing JSON object, so the caller must already be inside it.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnNamedViewFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.View

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedViewFilter` : Adapter<OnNamedViewFilter> {
    private val RESPONSE_NAMES = listOf(
        "view",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNamedViewFilter {
        // Starts as null, so a response without a "view" key and one with "view": null both
        // produce a filter whose view is null.
        var view:
            View? = null
        while (true) {
            // Example: for {"view": null}, the first selectName returns 0 and view is read as
            // null. The next call returns something other than 0, which ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    view = `GetSearchRefinementPillsQuery_ResponseAdapter$View`.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnNamedViewFilter(
            view = view
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNamedViewFilter
    ) {
        writer.name("view")
        `GetSearchRefinementPillsQuery_ResponseAdapter$View`.obj().nullable().toJson(writer, customScalarAdapters, value.view)
    }
}
