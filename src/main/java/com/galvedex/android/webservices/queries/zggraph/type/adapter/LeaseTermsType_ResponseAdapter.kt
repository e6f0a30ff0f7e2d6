/*
 * Converts the LeaseTermsType enum to and from its raw JSON string, as a stateless singleton.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType

public object LeaseTermsType_ResponseAdapter : Adapter<LeaseTermsType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaseTermsType {
    // The !! throws on a null string, so the lookup only ever receives text.
    val rawValue = reader.nextString()!!
    return LeaseTermsType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaseTermsType,
  ) {
    // Writes rawValue with no key; the caller writes the field name.
    writer.value(value.rawValue)
  }
}
