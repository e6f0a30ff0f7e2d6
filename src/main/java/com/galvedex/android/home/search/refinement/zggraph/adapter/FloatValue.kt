/*
 * Maps the FloatValue object of the refinement pills response to and from JSON, keeping its one
 * "value" field as a nullable Double.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$FloatValue` : Adapter<GetSearchRefinementPillsQuery.FloatValue> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.FloatValue {
      // Left null when "value" is missing or JSON null. A JSON number such as 2 is read as the
      // Double 2.0.
      var _value: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSearchRefinementPillsQuery.FloatValue(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.FloatValue) {
      writer.name("value")
      // A null value is written as JSON null rather than omitted, so the key is always present.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
