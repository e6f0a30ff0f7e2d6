/*
 * Converts the IsPriceReduced object of a GetSearchRefinementPillsQuery response between JSON and
 * Kotlin. Its one field "value" is an optional BooleanFilterValue, decoded and encoded by
 * BooleanFilterValue_ResponseAdapter inside a nullable wrapper. Neither method opens or closes the
 * object itself, so callers must handle the braces on both read and write.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterValue_ResponseAdapter

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IsPriceReduced` : Adapter<GetSearchRefinementPillsQuery.IsPriceReduced> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IsPriceReduced {
    // This stays null unless the "value" branch runs, so an object with no recognized key still
    // yields a valid IsPriceReduced.
    var value__: BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value__ = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This is built only after the loop exits, so it reflects every "value" entry the reader has
    // read.
    return GetSearchRefinementPillsQuery.IsPriceReduced(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IsPriceReduced
  ) {
    writer.name("value")
    // Writing IsPriceReduced(value = null) emits "value": null, because the nullable wrapper
    // handles the null case.
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
