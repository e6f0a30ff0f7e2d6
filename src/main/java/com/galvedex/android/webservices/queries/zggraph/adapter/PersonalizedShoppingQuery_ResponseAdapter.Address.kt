/*
 * Converts the address block of a PersonalizedShoppingQuery response between JSON and its Kotlin
 * model, with city, state and postalCode each kept as a nullable string. Both methods work inside
 * a JSON object the caller has already opened, so neither reads nor writes braces.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$Address` : Adapter<PersonalizedShoppingQuery.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Address {
      var __city: String? = null
      var __state: String? = null
      var __postalCode: String? = null
      // Each selectName call returns the index in RESPONSE_NAMES of the next known key and skips
      // keys not in the list. It returns -1 once the object has no keys left, which hits else and
      // ends the loop. A key that never appears leaves its field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingQuery.Address(
        city = __city,
        state = __state,
        postalCode = __postalCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }

      /**
       * The positions here must match the branches in fromJson: putting "state" first would store
       * the state value in __city.
       */
      private val RESPONSE_NAMES: List<String> = listOf("city", "state", "postalCode")
  }
