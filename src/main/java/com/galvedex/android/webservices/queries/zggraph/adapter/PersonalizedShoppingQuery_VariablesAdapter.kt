/*
 * Writes the PersonalizedShoppingQuery variables as JSON for the request; reading them back from
 * JSON is refused.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

public object PersonalizedShoppingQuery_VariablesAdapter : Adapter<PersonalizedShoppingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedShoppingQuery,
  ) {
    val allowedPropertyIdTypes = value.allowedPropertyIdTypes
    // An Absent value leaves the key out entirely, while Present(null) still writes the key
    // followed by a JSON null.
    if (allowedPropertyIdTypes is Optional.Present) {
      writer.name("allowedPropertyIdTypes")
      // The chain is built inside out: present unwraps the Optional, nullable allows the null
      // inside it, and list writes an array whose items each go through
      // PropertyIdType_ResponseAdapter.
      PropertyIdType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, allowedPropertyIdTypes)
    }
  }
}
