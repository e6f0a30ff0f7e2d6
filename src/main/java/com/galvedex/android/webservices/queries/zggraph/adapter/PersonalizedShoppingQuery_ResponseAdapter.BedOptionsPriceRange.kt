/*
 * Converts a min/max price range of a PersonalizedShoppingQuery response between JSON and a model
 * with two nullable Ints. No relation between min and max is checked here: both are stored as they
 * are read.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$BedOptionsPriceRange` : Adapter<PersonalizedShoppingQuery.BedOptionsPriceRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.BedOptionsPriceRange {
      var __min: Int? = null
      var __max: Int? = null
      // The lookup is by name, so the input order does not matter. For example,
      // {"max":2500,"min":1200} gives min 1200 and max 2500. An object without either key gives
      // both fields as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingQuery.BedOptionsPriceRange(
        min = __min,
        max = __max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.BedOptionsPriceRange) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }

      /**
       * "min" must stay at index 0 and "max" at index 1 to match the branches in fromJson.
       */
      private val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }
