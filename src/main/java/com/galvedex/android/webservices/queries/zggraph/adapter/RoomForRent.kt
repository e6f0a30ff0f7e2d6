/*
 * Converts RoomForRent between JSON and PersonalizedShoppingQuery.RoomForRent. Its single field,
 * roommateDetails, is a nested object handled by the
 * PersonalizedShoppingQuery_ResponseAdapter$RoommateDetails adapter. The Rental adapter calls this
 * one through obj(), so the reader is already inside the object when fromJson starts.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object RoomForRent : Adapter<PersonalizedShoppingQuery.RoomForRent> {
  private val RESPONSE_NAMES = listOf("roommateDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedShoppingQuery.RoomForRent {
    var roommateDetails: PersonalizedShoppingQuery.RoommateDetails? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reads the nested object through the `PersonalizedShoppingQuery_ResponseAdapter$RoommateDetails` adapter; a JSON null or a missing
        // key leaves it null.
        0 -> roommateDetails = `PersonalizedShoppingQuery_ResponseAdapter$RoommateDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedShoppingQuery.RoomForRent(
      roommateDetails = roommateDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingQuery.RoomForRent) {
    // Uses the same obj().nullable() chain as fromJson, so the output of toJson parses back
    // through fromJson; a null roommateDetails is written as an explicit null.
    writer.name("roommateDetails")
    `PersonalizedShoppingQuery_ResponseAdapter$RoommateDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.roommateDetails)
  }
}
