/*
 * Maps the IsFeaturedListing object of a GetSearchRefinementPillsQuery response to and from JSON;
 * its only field, "value", is a BooleanFilterValue that may be null. Parsing passes the field's
 * contents to BooleanFilterValue_ResponseAdapter, and writing sends the stored value back through
 * the same adapter. Both directions therefore share one JSON shape for the nested type.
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

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IsFeaturedListing` : Adapter<GetSearchRefinementPillsQuery.IsFeaturedListing> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IsFeaturedListing {
    var value__: BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() wraps the inner adapter, so a JSON null becomes a Kotlin null and never
        // reaches BooleanFilterValue_ResponseAdapter.
        0 -> value__ = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.IsFeaturedListing(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IsFeaturedListing
  ) {
    // There is no beginObject here: the name is written into an object the caller has already
    // opened.
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.`value`)
  }

  /**
   * The position of "value" in this list is the 0 that the when branch in fromJson tests for.
   */
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
