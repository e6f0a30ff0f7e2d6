/*
 * Parses and serializes an OnRoomForRentFilter, whose only field roomForRent is a nested object
 * read and written by the RoomForRent adapter through obj() and nullable().
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnRoomForRentFilter` : Adapter<GetSearchRefinementPillsQuery.OnRoomForRentFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("roomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnRoomForRentFilter {
      var roomForRent: GetSearchRefinementPillsQuery.RoomForRent? = null
      // The loop exits on the first selectName result other than 0. If the name never appears,
      // roomForRent stays null in the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> roomForRent = RoomForRent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.OnRoomForRentFilter(
        roomForRent = roomForRent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnRoomForRentFilter) {
      // Like fromJson, this writes into an object the caller has already begun, emitting just the
      // roomForRent key and its value.
      writer.name("roomForRent")
      RoomForRent.obj().nullable().toJson(writer, customScalarAdapters, value.roomForRent)
    }
  }
