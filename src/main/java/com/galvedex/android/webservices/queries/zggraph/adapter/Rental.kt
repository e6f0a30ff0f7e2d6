/*
 * Reads and writes the Rental object of a PersonalizedShoppingQuery response. Its only field,
 * roomForRent, goes to the RoomForRent adapter in this package through obj().nullable(). A missing
 * or null roomForRent key gives a Rental whose roomForRent is null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object Rental : Adapter<PersonalizedShoppingQuery.Rental> {
  private val RESPONSE_NAMES = listOf("roomForRent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedShoppingQuery.Rental {
    var roomForRent: PersonalizedShoppingQuery.RoomForRent? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> roomForRent = RoomForRent.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedShoppingQuery.Rental(
      roomForRent = roomForRent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingQuery.Rental) {
    // The key is always written, as an explicit null when roomForRent is null.
    writer.name("roomForRent")
    RoomForRent.obj().nullable().toJson(writer, customScalarAdapters, value.roomForRent)
  }
}
