/*
 * Converts the min and max bounds of a sale monthly payment between JSON and
 * GetSearchRefinementPillsQuery.SaleMonthlyPayment, with each bound a nullable Int. It has the
 * same shape as the rental payment converter. fromJson gathers the bounds into locals in a
 * name-matching loop and builds the object afterwards, and toJson emits min and then max.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object SaleMonthlyPayment : Adapter<GetSearchRefinementPillsQuery.SaleMonthlyPayment> {
    private val RESPONSE_NAMES = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.SaleMonthlyPayment {
      var min: Int? = null
      var max: Int? = null
      while (true) {
        // The index comes from RESPONSE_NAMES, so "min" is 0 and "max" is 1, and any other result
        // ends the loop. With {"min": 500} the result is min = 500, max = null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.SaleMonthlyPayment(
        min = min,
        max = max
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.SaleMonthlyPayment
    ) {
      // Both keys are written even when they are null, so reading this output with fromJson gives
      // back equal bounds.
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
