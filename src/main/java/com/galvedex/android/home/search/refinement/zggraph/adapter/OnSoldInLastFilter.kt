/*
 * Converts GetSearchRefinementPillsQuery.OnSoldInLastFilter to and from JSON; its only field,
 * "soldInLast", passes through `GetSearchRefinementPillsQuery_ResponseAdapter$SoldInLast` with
 * obj() and nullable(). This adapter starts no object itself, so it reads and writes keys inside
 * an object the caller has opened and must close.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnSoldInLastFilter : Adapter<GetSearchRefinementPillsQuery.OnSoldInLastFilter> {
  private val RESPONSE_NAMES = listOf("soldInLast")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnSoldInLastFilter {
    // Null unless "soldInLast" is present with a non-null value.
    var soldInLast: GetSearchRefinementPillsQuery.SoldInLast? = null

    loop@while (true) {
      // Only a 0 keeps the loop going; a repeated "soldInLast" key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          soldInLast = `GetSearchRefinementPillsQuery_ResponseAdapter$SoldInLast`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnSoldInLastFilter(
      soldInLast = soldInLast
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnSoldInLastFilter
  ) {
    // Always writes the key, so reading a response without "soldInLast" and writing it back yields
    // "soldInLast": null.
    writer.name("soldInLast")
    `GetSearchRefinementPillsQuery_ResponseAdapter$SoldInLast`.obj().nullable()
      .toJson(writer, customScalarAdapters, value.soldInLast)
  }
}
