/*
 * Converts a broker phone block of a PersonalizedShoppingQuery response between JSON and a model
 * holding a nullable number and a nullable extension. Both methods assume the enclosing object is
 * already open.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$BrokerPhoneIfRequired` : Adapter<PersonalizedShoppingQuery.BrokerPhoneIfRequired> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.BrokerPhoneIfRequired {
      var __number: String? = null
      var __extension: String? = null
      // Unlisted keys are skipped. The loop ends when selectName returns -1 at the end of the
      // object. For example, {"number":"5"} gives number "5" and extension null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingQuery.BrokerPhoneIfRequired(
        number = __number,
        extension = __extension
      )
    }

    /**
     * Both keys are always written, even when they are null, in the order number then extension.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.BrokerPhoneIfRequired) {
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }

      /**
       * The order must match the 0 and 1 branches in fromJson.
       */
      private val RESPONSE_NAMES: List<String> = listOf("number", "extension")
  }
