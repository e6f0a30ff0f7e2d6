/*
 * Converts the claim-home mutation's JSON response to and from ClaimHomeMutation objects through
 * Apollo's JsonReader and JsonWriter. The Data adapter handles the top-level "claimHome" field and
 * hands its nested object to the ClaimHome adapter. Each fromJson loops over field names until the
 * reader gives no more matches, and a field missing from the response stays null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation

public object ClaimHomeMutation_ResponseAdapter {
  public object ClaimHome : Adapter<ClaimHomeMutation.ClaimHome> {
    /**
     * The positions in this list are the indices that selectName returns: 0 means "error" and 1
     * means "success".
     */
    private val RESPONSE_NAMES: List<String> = listOf("error", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimHomeMutation.ClaimHome {
      var error: String? = null
      var success: Boolean? = null
      while(true) {
        // If selectName returns anything other than 0 or 1, the loop ends. A field that is
        // repeated overwrites the value read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimHomeMutation.ClaimHome(
        error = error,
        success = success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimHomeMutation.ClaimHome,
    ) {
      // Fields are always written as error and then success, whatever order they were read in.
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public object Data : Adapter<ClaimHomeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("claimHome")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimHomeMutation.Data {
      var claimHome: ClaimHomeMutation.ClaimHome? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper reads the nested object's braces, and nullable() lets a JSON null
          // become a null claimHome.
          0 -> claimHome = ClaimHome.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ClaimHomeMutation.Data(
        claimHome = claimHome
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimHomeMutation.Data,
    ) {
      writer.name("claimHome")
      ClaimHome.obj().nullable().toJson(writer, customScalarAdapters,
          value.claimHome)
    }
  }
}
