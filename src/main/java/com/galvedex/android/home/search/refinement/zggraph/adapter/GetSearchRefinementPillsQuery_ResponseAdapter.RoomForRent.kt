/*
 * Maps the room-for-rent filter object to GetSearchRefinementPillsQuery.RoomForRent, decoding its
 * one "value" field with BooleanFilterValue_ResponseAdapter. fromJson keeps the match in a local
 * during the name loop and then builds the object. toJson writes the key back through the same
 * wrapped adapter, so both directions use one value format.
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

object RoomForRent : Adapter<GetSearchRefinementPillsQuery.RoomForRent> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.RoomForRent {
      var value: BooleanFilterValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before the inner adapter is used,
          // which lets the local be typed BooleanFilterValue?.
          0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "value" never appeared, the object is built with value = null.
      return GetSearchRefinementPillsQuery.RoomForRent(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.RoomForRent
    ) {
      // Only a name and its value are written, so the caller must already have begun an object on
      // the writer.
      writer.name("value")
      BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
