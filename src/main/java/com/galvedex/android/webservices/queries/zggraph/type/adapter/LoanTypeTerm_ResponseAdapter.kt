/*
 * Adapts the LoanTypeTerm enum between its raw JSON string and the Kotlin type.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm

public object LoanTypeTerm_ResponseAdapter : Adapter<LoanTypeTerm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanTypeTerm {
    // The !! throws on a null string before the lookup runs.
    val rawValue = reader.nextString()!!
    return LoanTypeTerm.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoanTypeTerm,
  ) {
    // Writes rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
