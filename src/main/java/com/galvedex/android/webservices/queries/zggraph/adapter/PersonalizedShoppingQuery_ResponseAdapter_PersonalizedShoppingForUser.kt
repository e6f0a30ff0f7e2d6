/*
 * Reads and writes the personalizedShoppingForUser object, with two optional fields, savedHome and
 * tags, each parsed by its own adapter. Neither field is required, so missing keys leave them
 * null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShoppingForUser` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShoppingForUser> {
  /**
   * The index of each name here is what selectName returns, matching the 0 and 1 branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("savedHome", "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShoppingForUser {
    var _savedHome: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SavedHome? = null
    var _tags: List<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Tag>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object so the wrapped adapter can rewind inside it. nullable()
        // sits outside, so a JSON null skips the object read.
        0 -> _savedHome = `PersonalizedShoppingQuery_ResponseAdapter$SavedHome`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Here nullable() covers the whole tags array, while each element goes through its own
        // buffered object.
        1 -> _tags = `PersonalizedShoppingQuery_ResponseAdapter$Tag`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShoppingForUser(
      savedHome = _savedHome,
      tags = _tags
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShoppingForUser,
  ) {
    writer.name("savedHome")
    // Uses the same chains as fromJson, so null values are written as explicit JSON nulls under
    // both names.
    `PersonalizedShoppingQuery_ResponseAdapter$SavedHome`.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
    writer.name("tags")
    `PersonalizedShoppingQuery_ResponseAdapter$Tag`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
  }
}
