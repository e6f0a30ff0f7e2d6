/*
 * Converts the JSON object of a rental availability date to and from
 * GetSearchRefinementPillsQuery.RentalAvailabilityDate. Its single "value" field is untyped and
 * passes through NullableAnyAdapter. fromJson fills a local as names are matched and builds the
 * object after the loop ends, and toJson writes the same key back.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object RentalAvailabilityDate : Adapter<GetSearchRefinementPillsQuery.RentalAvailabilityDate> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.RentalAvailabilityDate {
      var value: Any? = null
      while (true) {
        // Index 0 is the position of "value" in RESPONSE_NAMES, so the list and this when must
        // change together. Any other result ends the loop, and a key that never appears leaves
        // value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.RentalAvailabilityDate(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.RentalAvailabilityDate
    ) {
      // No object is opened here, so the caller must already have one open on the writer.
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
