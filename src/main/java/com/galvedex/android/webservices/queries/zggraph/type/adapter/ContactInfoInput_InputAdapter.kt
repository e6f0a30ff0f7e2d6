/*
 * Writes a ContactInfoInput as three string fields, email, fullName and phoneNumber, in that order
 * inside an object the caller has opened; decoding is refused.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfoInput

public object ContactInfoInput_InputAdapter : Adapter<ContactInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactInfoInput,
  ) {
    writer.name("email")
    // StringAdapter is the non-null string adapter, so all three keys are always written and each
    // value is a JSON string; there is no Absent handling here.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
