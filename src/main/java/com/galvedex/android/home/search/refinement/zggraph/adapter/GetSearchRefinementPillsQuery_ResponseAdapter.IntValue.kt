/*
 * Converts the IntValue object of a GetSearchRefinementPillsQuery response between JSON and
 * Kotlin; it has one nullable Int stored under the key "value". fromJson reads fields from an
 * object the caller has already opened. toJson writes only the name and its value. So on both
 * paths the caller must open and close the surrounding object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IntValue` : Adapter<GetSearchRefinementPillsQuery.IntValue> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IntValue {
    // This stays null unless the key is read. So {} gives IntValue(value = null), and if "value"
    // appears twice, the last one read wins.
    var value__: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 lines up with the only entry in RESPONSE_NAMES. Any other result from selectName
        // ends the loop.
        0 -> value__ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.IntValue(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IntValue
  ) {
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
