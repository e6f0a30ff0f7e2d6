/*
 * Writes a CustomFilterInput as two request fields, a nested search filter object under
 * "filterValue" and a string "name". Both keys are written on every call, even when null, unlike
 * the Optional-guarded filters, and decoding throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CustomFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchFilterInput

public object CustomFilterInput_InputAdapter : Adapter<CustomFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomFilterInput,
  ) {
    writer.name("filterValue")
    // nullable() sits outside obj(), so a null filterValue writes JSON null without opening
    // braces, while a non-null one becomes a nested object.
    SearchFilterInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.filterValue)
    writer.name("name")
    // A null name is written as "name": null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
