/*
 * Reads and writes NewRoomForRentFragment as JSON, using one adapter for the outer object and one
 * for its nested RoomForRent. The outer adapter handles the roomForRent key and delegates the
 * nested body to RoomForRent through obj().nullable(), which turns JSON null into a null
 * roomForRent. Each fromJson loops over selectName and ends at the first result that is not one of
 * its indices, so any field it never sees stays null.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NewRoomForRentFragmentImpl_ResponseAdapter {
  object NewRoomForRentFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("roomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment {
      var _roomForRent: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested object's braces around RoomForRent.fromJson, so that method
          // only deals with the postedBy field; a repeated key overwrites the earlier value.
          0 -> _roomForRent = RoomForRent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment(roomForRent = _roomForRent)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment,
    ) {
      writer.name("roomForRent")
      // A null roomForRent is written as JSON null, so the key is present in every output.
      RoomForRent.obj().nullable().toJson(writer, customScalarAdapters, value.roomForRent)
    }
  }

  object RoomForRent : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent> {
    private val RESPONSE_NAMES: List<String> = listOf("postedBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent {
      var _postedBy: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // postedBy may itself be JSON null. That gives a RoomForRent whose postedBy is null,
          // which differs from roomForRent being null.
          0 -> _postedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent(postedBy = _postedBy)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent,
    ) {
      writer.name("postedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postedBy)
    }
  }
}
