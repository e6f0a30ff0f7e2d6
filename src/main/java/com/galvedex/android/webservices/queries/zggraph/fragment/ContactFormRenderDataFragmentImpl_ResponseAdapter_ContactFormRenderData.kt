/*
 * Converts the render-data object to and from JSON, reading and writing its one data key as an
 * untyped value through NullableAnyAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object
    `ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderData` : Adapter<ContactFormRenderDataFragment.ContactFormRenderData> {
  private val RESPONSE_NAMES: List<String> = listOf("data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormRenderDataFragment.ContactFormRenderData {
    var `data`: Any? = null
    // Any key other than data stops the loop. A missing data key leaves the value null instead of
    // failing.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableAnyAdapter yields maps, lists, strings, numbers, booleans or null, so callers
        // must cast data themselves.
        0 -> `data` = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ContactFormRenderDataFragment.ContactFormRenderData(
      `data` = data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormRenderDataFragment.ContactFormRenderData,
  ) {
    writer.name("data")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.`data`)
  }
}
