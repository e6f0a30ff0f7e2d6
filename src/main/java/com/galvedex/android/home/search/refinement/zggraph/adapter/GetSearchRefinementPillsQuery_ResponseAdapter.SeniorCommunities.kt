/*
 * Converts the senior communities filter object between JSON and
 * GetSearchRefinementPillsQuery.SeniorCommunities, decoding its one "value" field as a nullable
 * BooleanFilterValue. fromJson keeps the decoded value in a local while the name loop runs and
 * builds the object after it. toJson writes the key with the same wrapped adapter, so fromJson can
 * read its output.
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

object SeniorCommunities : Adapter<GetSearchRefinementPillsQuery.SeniorCommunities> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.SeniorCommunities {
      var value: BooleanFilterValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null and keeps it as null, and a missing key gives the same
          // null.
          0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.SeniorCommunities(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.SeniorCommunities
    ) {
      writer.name("value")
      // A null value is still written under the "value" key.
      BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
