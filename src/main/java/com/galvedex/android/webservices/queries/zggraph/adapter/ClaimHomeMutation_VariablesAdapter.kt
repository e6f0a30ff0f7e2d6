/*
 * Writes ClaimHomeMutation's three variables in a fixed order: the claim source type and claim
 * type, each through its enum's adapter, then zpid as a String. fromJson always throws, because
 * variables are never read back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyClaimSourceType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyClaimType_ResponseAdapter

public object ClaimHomeMutation_VariablesAdapter : Adapter<ClaimHomeMutation> {
  /**
   * error() throws an IllegalStateException carrying this message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimHomeMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimHomeMutation,
  ) {
    writer.name("propertyClaimSourceType")
    // Each enum variable is written by its own generated adapter, right after its key.
    PropertyClaimSourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyClaimSourceType)
    writer.name("propertyClaimType")
    PropertyClaimType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyClaimType)
    writer.name("zpid")
    // zpid is written as a String, not as a number.
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
