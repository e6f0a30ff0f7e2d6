/*
 * Converts the agent block of a PersonalizedShoppingQuery response between JSON and its Kotlin
 * model, with the name, phone number and phone extension each kept as a nullable string. The
 * reader and writer are expected to be positioned inside an already opened object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$Agent` : Adapter<PersonalizedShoppingQuery.Agent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Agent {
      var __fullName: String? = null
      var __preferredPhoneNumber: String? = null
      var __preferredPhoneExtension: String? = null
      // Keys are matched by name through RESPONSE_NAMES, so their order in the input does not
      // matter. If the same key appears twice, the later value overwrites the earlier one. For
      // example, {"fullName":"A","fullName":"B"} yields fullName "B", and the two phone fields
      // stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __preferredPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __preferredPhoneExtension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingQuery.Agent(
        fullName = __fullName,
        preferredPhoneNumber = __preferredPhoneNumber,
        preferredPhoneExtension = __preferredPhoneExtension
      )
    }

    /**
     * All three keys are always written in this fixed order, and a null field is written as JSON
     * null rather than left out, so reading the output back gives an equal Agent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Agent) {
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("preferredPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredPhoneNumber)
      writer.name("preferredPhoneExtension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredPhoneExtension)
    }

      /**
       * Index 0, 1 and 2 here are the branch numbers in fromJson, so this list and those branches
       * must be changed together.
       */
      private val RESPONSE_NAMES: List<String> = listOf("fullName", "preferredPhoneNumber", "preferredPhoneExtension")
  }
