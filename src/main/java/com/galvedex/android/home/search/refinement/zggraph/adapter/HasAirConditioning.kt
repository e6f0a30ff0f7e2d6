/*
 * Maps the HasAirConditioning object of the refinement pills response to and from JSON. It carries
 * its one "value" field through the shared BooleanFilterValue adapter made nullable.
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

object `GetSearchRefinementPillsQuery_ResponseAdapter$HasAirConditioning` : Adapter<GetSearchRefinementPillsQuery.HasAirConditioning> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.HasAirConditioning {
      // Remains null when the response has no "value"; the loop stops at the first result from
      // selectName other than 0.
      var _value: BooleanFilterValue? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSearchRefinementPillsQuery.HasAirConditioning(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.HasAirConditioning) {
      writer.name("value")
      // The same wrapped adapter is used in both directions, so a null value written here reads
      // back as null.
      BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
