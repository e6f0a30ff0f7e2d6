/*
 * Reads and writes BathroomCountFragment JSON in two layers. The outer adapter handles the single
 * factsAndFeatures key and passes its value to the FactsAndFeatures adapter, which maps four count
 * keys to nullable Ints. Both fromJson methods expect the reader to be inside the object they read
 * already. Both toJson methods write only names and values, leaving the object braces to obj() or
 * the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object BathroomCountFragmentImpl_ResponseAdapter {
  object BathroomCountFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment> {
    val RESPONSE_NAMES: List<String> = listOf("factsAndFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment {
      var _factsAndFeatures: BathroomCountFragment.FactsAndFeatures? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(). A JSON null yields a null factsAndFeatures; otherwise
          // obj() opens the nested object, runs FactsAndFeatures.fromJson inside it and closes it.
          // Example: {"factsAndFeatures":null} gives a fragment whose factsAndFeatures is null.
          0 -> _factsAndFeatures = FactsAndFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment(
        factsAndFeatures = _factsAndFeatures
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment,
    ) {
      // Uses the same obj().nullable() chain as fromJson, so a null value is written as JSON null
      // and a present one as a nested object.
      writer.name("factsAndFeatures")
      FactsAndFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.factsAndFeatures)
    }
  }

  /**
   * Its methods add no object braces of their own; here it is reached through obj(), which
   * supplies them.
   */
  object FactsAndFeatures : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures> {
    val RESPONSE_NAMES: List<String> = listOf("fullBathroomCount", "halfBathroomCount", "quarterBathroomCount", "threeQuarterBathroomCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures {
      var _fullBathroomCount: Int? = null
      var _halfBathroomCount: Int? = null
      var _quarterBathroomCount: Int? = null
      var _threeQuarterBathroomCount: Int? = null

      // Keys map to RESPONSE_NAMES indices 0 to 3. For
      // {"fullBathroomCount":2,"halfBathroomCount":1} the other two counts stay null, and a JSON
      // null value also gives null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quarterBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _threeQuarterBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures(
        fullBathroomCount = _fullBathroomCount,
        halfBathroomCount = _halfBathroomCount,
        quarterBathroomCount = _quarterBathroomCount,
        threeQuarterBathroomCount = _threeQuarterBathroomCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures,
    ) {
      // All four names are written, null counts included, in the same order as RESPONSE_NAMES.
      writer.name("fullBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fullBathroomCount)
      writer.name("halfBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.halfBathroomCount)
      writer.name("quarterBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quarterBathroomCount)
      writer.name("threeQuarterBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.threeQuarterBathroomCount)
    }
  }
}
