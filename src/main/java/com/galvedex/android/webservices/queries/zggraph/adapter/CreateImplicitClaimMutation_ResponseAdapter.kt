/*
 * Maps the createImplicitClaim mutation's result between JSON and model objects. Data reads the
 * single top-level field and hands its nested object to CreateImplicitClaim, which reads an error
 * string and a success flag. The nested adapter is reached through obj().nullable(). A JSON null
 * therefore yields a null result, and otherwise the object's braces are opened and closed around
 * the inner fromJson or toJson call.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation

@StabilityInferred(parameters = 0)
object CreateImplicitClaimMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<CreateImplicitClaimMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createImplicitClaim")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateImplicitClaimMutation.Data {
      var _createImplicitClaim: CreateImplicitClaimMutation.CreateImplicitClaim? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the begin-object and end-object calls that CreateImplicitClaim.fromJson
          // does not make itself. nullable() returns null for a JSON null without entering the
          // nested adapter.
          0 -> _createImplicitClaim =
              CreateImplicitClaim.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateImplicitClaimMutation.Data(
        createImplicitClaim = _createImplicitClaim
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateImplicitClaimMutation.Data
    ) {
      writer.name("createImplicitClaim")
      // Wrapped the same way as in fromJson, so writing a null createImplicitClaim emits JSON null
      // instead of an empty object.
      CreateImplicitClaim.obj().nullable().toJson(writer, customScalarAdapters,
          value.createImplicitClaim)
    }
  }

  @StabilityInferred(parameters = 0)
  object CreateImplicitClaim : Adapter<CreateImplicitClaimMutation.CreateImplicitClaim> {
    private val RESPONSE_NAMES: List<String> = listOf("error", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateImplicitClaimMutation.CreateImplicitClaim {
      var _error: String? = null
      // error and success are independent nullables. Nothing here enforces that exactly one is
      // set, so a response with both or neither still parses.
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateImplicitClaimMutation.CreateImplicitClaim(
        error = _error,
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateImplicitClaimMutation.CreateImplicitClaim
    ) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
