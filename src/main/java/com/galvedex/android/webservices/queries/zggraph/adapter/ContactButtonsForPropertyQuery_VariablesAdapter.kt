/*
 * Writes ContactButtonsForPropertyQuery's variables: zpid and context as Strings, then
 * supportedActionTypes as a JSON array of enum values. fromJson always throws, because variables
 * are only ever written for the request.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonActionType_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

public object ContactButtonsForPropertyQuery_VariablesAdapter : Adapter<ContactButtonsForPropertyQuery> {
  /**
   * error() throws an IllegalStateException carrying this message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("context")
    StringAdapter.toJson(writer, customScalarAdapters, value.context)
    writer.name("supportedActionTypes")
    // list() wraps the enum adapter so the whole list is written as one JSON array, each element
    // through the enum adapter; an empty list is written as [].
    ContactButtonActionType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.supportedActionTypes)
  }
}
