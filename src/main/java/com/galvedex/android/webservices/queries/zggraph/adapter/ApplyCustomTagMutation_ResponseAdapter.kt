/*
 * Converts the response of ApplyCustomTagMutation between JSON and its Data class. fromJson
 * matches field names against a one-entry list and keeps reading until no name matches. toJson
 * writes the same single field back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation

public object ApplyCustomTagMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<ApplyCustomTagMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("applyCustomPropertyTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyCustomTagMutation.Data {
      // This starts as null, so a response without the field still builds a Data whose value is
      // null.
      var applyCustomPropertyTag: Boolean? = null
      while(true) {
        // selectName gives 0 only for "applyCustomPropertyTag", and any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applyCustomPropertyTag = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ApplyCustomTagMutation.Data(
        applyCustomPropertyTag = applyCustomPropertyTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyCustomTagMutation.Data,
    ) {
      // The name is written before the value, and this method never opens or closes the enclosing
      // object itself.
      writer.name("applyCustomPropertyTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.applyCustomPropertyTag)
    }
  }
}
