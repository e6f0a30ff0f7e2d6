/*
 * Serializes the saved search mutation's variables as two top-level fields, not wrapped in an
 * input object: the optional frequency as its raw enum string, and the saved search id. Reading
 * variables back throws IllegalStateException.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNameOrEmailFrequencyMutation

/**
 * Writes the frequency only when it is present (a present null is sent as null), then the saved
 * search id.
 */
object UpdateSavedSearchNameOrEmailFrequencyMutation_VariablesAdapter :
    Adapter<UpdateSavedSearchNameOrEmailFrequencyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSavedSearchNameOrEmailFrequencyMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateSavedSearchNameOrEmailFrequencyMutation) {
    if (value.frequency is Optional.Present<*>) {
      writer.name("frequency")
      // value() returns the non-null writer, so nullValue() runs only when the present frequency
      // is null.
      value.frequency.getOrNull()?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
    writer.name("savedSearchId")
    // The id is written every time, even when the frequency is absent.
    writer.value(value.savedSearchId)
  }
}
