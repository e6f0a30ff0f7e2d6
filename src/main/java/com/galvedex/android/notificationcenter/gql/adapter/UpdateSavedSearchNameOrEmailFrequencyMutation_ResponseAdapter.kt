/*
 * Converts the mutation's JSON response, a single optional Boolean field, into
 * UpdateSavedSearchNameOrEmailFrequencyMutation.Data and writes it back out.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNameOrEmailFrequencyMutation

object UpdateSavedSearchNameOrEmailFrequencyMutation_ResponseAdapter {

  object Data : Adapter<UpdateSavedSearchNameOrEmailFrequencyMutation.Data> {
    private val RESPONSE_NAMES = listOf("updateSavedSearchNameOrEmailFrequency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNameOrEmailFrequencyMutation.Data {
      var _updateSavedSearchNameOrEmailFrequency: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter turns a JSON null into a null Boolean, so a reply with this
          // field set to null yields Data(null) rather than an error.
          0 -> _updateSavedSearchNameOrEmailFrequency = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field is missing entirely, the flag also stays null, so callers cannot tell an
      // omitted result from an explicit null.
      return UpdateSavedSearchNameOrEmailFrequencyMutation.Data(
        _updateSavedSearchNameOrEmailFrequency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSavedSearchNameOrEmailFrequencyMutation.Data) {
      writer.name("updateSavedSearchNameOrEmailFrequency")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateSavedSearchNameOrEmailFrequency)
    }
  }
}
