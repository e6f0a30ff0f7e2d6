/*
 * Writes the two optional variables of UpdateConversationArchivingStatusMutation, each only when
 * present; reading them from JSON is refused.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UpdateConversationArchivingStatusMutation

public object UpdateConversationArchivingStatusMutation_VariablesAdapter : Adapter<UpdateConversationArchivingStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationArchivingStatusMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConversationArchivingStatusMutation,
  ) {
    val listingAlias = value.listingAlias
    // With both variables Absent nothing is written at all; each Present one adds its own key.
    if (listingAlias is Optional.Present) {
      writer.name("listingAlias")
      // present() unwraps the Optional.Present to its value; the plain StringAdapter has no
      // nullable() step, so the present value must be a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, listingAlias)
    }
    val isArchived = value.isArchived
    if (isArchived is Optional.Present) {
      writer.name("isArchived")
      // Same pattern as listingAlias, with isArchived written as a JSON boolean.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, isArchived)
    }
  }
}
