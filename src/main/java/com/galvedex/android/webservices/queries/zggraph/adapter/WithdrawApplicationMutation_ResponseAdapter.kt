/*
 * Converts the withdraw application mutation response, one nullable Boolean field, between JSON
 * and its Data model, keeping the read name and the written name the same.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.WithdrawApplicationMutation

public object WithdrawApplicationMutation_ResponseAdapter {
  public object Data : Adapter<WithdrawApplicationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("withdrawApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawApplicationMutation.Data {
      var withdrawApplication: Boolean? = null
      // Loops until selectName returns something other than 0. For example,
      // {"withdrawApplication":false} yields Data(withdrawApplication = false), and an empty
      // object yields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> withdrawApplication = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return WithdrawApplicationMutation.Data(withdrawApplication = withdrawApplication) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WithdrawApplicationMutation.Data,
    ) {
      // This key must equal RESPONSE_NAMES[0] so that fromJson can read the output back.
      writer.name("withdrawApplication")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.withdrawApplication)
    }
  }
}
