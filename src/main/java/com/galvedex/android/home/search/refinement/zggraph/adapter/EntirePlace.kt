/*
 * Maps the EntirePlace object of the refinement pills response to and from JSON. It reads and
 * writes its one "value" field through the shared BooleanFilterValue adapter, wrapped to accept
 * null.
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

object `GetSearchRefinementPillsQuery_ResponseAdapter$EntirePlace` : Adapter<GetSearchRefinementPillsQuery.EntirePlace> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.EntirePlace {
      // Stays null if "value" never appears. If it appears twice, the later reading overwrites the
      // earlier one.
      var _value: BooleanFilterValue? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSearchRefinementPillsQuery.EntirePlace(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.EntirePlace) {
      writer.name("value")
      // The nullable wrapper writes a JSON null for a null value, so "value" is always emitted.
      BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
