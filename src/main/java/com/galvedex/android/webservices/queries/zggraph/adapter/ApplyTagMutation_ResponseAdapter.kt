/*
 * Converts the response of ApplyTagMutation between JSON and its Data class. fromJson looks field
 * names up in a one-entry list and reads the nullable Boolean when "applyPropertyTag" matches.
 * toJson writes that one field.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ApplyTagMutation

public object ApplyTagMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<ApplyTagMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("applyPropertyTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyTagMutation.Data {
      // A field that is missing leaves this null, and Data is built with null.
      var applyPropertyTag: Boolean? = null
      while(true) {
        // Index 0 is the only match, and every other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applyPropertyTag = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ApplyTagMutation.Data(
        applyPropertyTag = applyPropertyTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyTagMutation.Data,
    ) {
      // Only the field name and value are written here, so the caller has to supply the enclosing
      // JSON object.
      writer.name("applyPropertyTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.applyPropertyTag)
    }
  }
}
