/*
 * Converts the AcceptsRentalApplications part of the refinement-pills response between JSON and
 * its Kotlin model, which holds one nullable BooleanFilterValue under the key "value". fromJson
 * reads field names until the reader reports no further listed name, then builds the model, and
 * toJson writes the same key back. Neither method opens or closes the JSON object, so the caller
 * must already have the reader or writer positioned inside it.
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

object AcceptsRentalApplications : Adapter<GetSearchRefinementPillsQuery.AcceptsRentalApplications> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.AcceptsRentalApplications {
    var _value: BooleanFilterValue? = null

    // Each pass asks the reader which listed name comes next. A repeated "value" overwrites the
    // earlier one, and if the key never appears the result keeps value null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value =
            BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.AcceptsRentalApplications(
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.AcceptsRentalApplications,
  ) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
