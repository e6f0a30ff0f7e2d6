/*
 * Writes CreateImplicitClaimMutation's two variables: the implicit claim type through its enum's
 * adapter, then zpid as a String. fromJson always throws, because variables are never read back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyImplicitClaimType_ResponseAdapter

public object CreateImplicitClaimMutation_VariablesAdapter : Adapter<CreateImplicitClaimMutation> {
  /**
   * error() throws an IllegalStateException carrying this message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateImplicitClaimMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateImplicitClaimMutation,
  ) {
    writer.name("propertyImplicitClaimType")
    // The enum is written by its generated adapter, directly after its key.
    PropertyImplicitClaimType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyImplicitClaimType)
    writer.name("zpid")
    // zpid is written as a String, not as a number.
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
