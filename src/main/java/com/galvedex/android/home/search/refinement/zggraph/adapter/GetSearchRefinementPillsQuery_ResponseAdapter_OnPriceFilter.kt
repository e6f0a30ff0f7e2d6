/*
 * Converts OnPriceFilter to and from JSON through a single nullable "price" object. The Price
 * adapter nested in GetSearchRefinementPillsQuery_ResponseAdapter reads and writes the inner
 * fields. This adapter never begins or ends the enclosing object; that is left to the caller.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnPriceFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.Price

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnPriceFilter` : Adapter<OnPriceFilter> {
    private val RESPONSE_NAMES = listOf(
        "price",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnPriceFilter {
        // Null unless the response supplies "price". An explicit null and a missing key give the
        // same result.
        var price:
            Price? = null
        while (true) {
            // 0 is the index of "price". If the key appears twice, the later value replaces the
            // earlier one. Any other result stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    price = GetSearchRefinementPillsQuery_ResponseAdapter.Price.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnPriceFilter(
            price = price
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnPriceFilter
    ) {
        // The name is written before the value, and "price" is emitted even when value.price is
        // null.
        writer.name("price")
        GetSearchRefinementPillsQuery_ResponseAdapter.Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
    }
}
