/*
 * Converts the JSON result of the unclaim home mutation into UnclaimHomeMutation.Data and back.
 * Data reads only the unclaimHome object and passes it to UnclaimHome, which reads an error string
 * and a success flag. Both use the same pattern of selecting names in a loop and writing fields in
 * a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation

object UnclaimHomeMutation_ResponseAdapter {

  // Data
  @StabilityInferred(parameters = 0)
  object Data: Adapter<UnclaimHomeMutation.Data> {
    /**
     * The single entry maps to case 0 below; any other result of selectName ends the read.
     */
    private val RESPONSE_NAMES: List<String> = listOf("unclaimHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnclaimHomeMutation.Data {
      var _unclaimHome: UnclaimHomeMutation.UnclaimHome? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for unclaimHome gives a null field because of nullable(), and obj()
          // handles entering and leaving the nested object.
          0 -> _unclaimHome = UnclaimHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UnclaimHomeMutation.Data(
        unclaimHome = _unclaimHome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnclaimHomeMutation.Data) {
      writer.name("unclaimHome")
      UnclaimHome.obj().nullable().toJson(writer, customScalarAdapters, value.unclaimHome)

    }
  }
    
  // UnclaimHome
  @StabilityInferred(parameters = 0)
  object UnclaimHome: Adapter<UnclaimHomeMutation.UnclaimHome> {
    /**
     * Index 0 goes to error and index 1 to success, matching the cases in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("error", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnclaimHomeMutation.UnclaimHome {
      var _error: String? = null
      var _success: Boolean? = null

      // Both fields are nullable and neither is required, so an empty object gives error and
      // success both null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For example, {"success": true} with no error key gives error null and success true.
      return UnclaimHomeMutation.UnclaimHome(
        error = _error,
        success = _success
      )
    }

    /**
     * Writes error before success, nulls as JSON null, into an object that the caller or obj()
     * must already have opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnclaimHomeMutation.UnclaimHome) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

    }
  }
    }
