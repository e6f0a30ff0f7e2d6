/*
 * Reads ContactFormInputType from a JSON string through safeValueOf and writes it as rawValue;
 * unlike the *_InputAdapter objects in this package, this one decodes as well as encodes.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType

public object ContactFormInputType_ResponseAdapter : Adapter<ContactFormInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormInputType {
    // The !! throws NullPointerException if null is read.
    val rawValue = reader.nextString()!!
    return ContactFormInputType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormInputType,
  ) {
    writer.value(value.rawValue)
  }
}
