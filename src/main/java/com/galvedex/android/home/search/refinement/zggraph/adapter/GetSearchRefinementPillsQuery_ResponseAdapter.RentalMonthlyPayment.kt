/*
 * Reads and writes the min and max bounds of a rental monthly payment as
 * GetSearchRefinementPillsQuery.RentalMonthlyPayment, with each bound a nullable Int. fromJson
 * stores each bound in a local as the reader reaches it, in either order, and builds the object
 * after the loop. toJson writes min and then max.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object RentalMonthlyPayment : Adapter<GetSearchRefinementPillsQuery.RentalMonthlyPayment> {
    private val RESPONSE_NAMES = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.RentalMonthlyPayment {
      var min: Int? = null
      var max: Int? = null
      while (true) {
        // Indices 0 and 1 follow the order of RESPONSE_NAMES, so reordering that list would swap
        // the bounds. A repeated key keeps its last value and an absent key stays null; for
        // example, {"max": 2000} gives min = null, max = 2000.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.RentalMonthlyPayment(
        min = min,
        max = max
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.RentalMonthlyPayment
    ) {
      // A null bound is written as JSON null, so both keys appear in every output.
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
