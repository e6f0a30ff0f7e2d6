/*
 * Maps the ClickstreamMetadata selection between JSON and its model object. Its onClick and
 * onError fields hold untyped JSON values. There is no __typename and no fragment, so no rewinding
 * is involved.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClickstreamMetadata : Adapter<PropertyLeadSubmitFormFragment.ClickstreamMetadata> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "onClick",
    "onError"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyLeadSubmitFormFragment.ClickstreamMetadata {
    var onClick: Any? = null
    var onError: Any? = null
    // Fields absent from the input are left null rather than rejected, and each value is read as
    // whatever JSON it holds.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> onClick = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> onError = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PropertyLeadSubmitFormFragment.ClickstreamMetadata(
      onClick = onClick,
      onError = onError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyLeadSubmitFormFragment.ClickstreamMetadata) {
    // Both names are always written, so a null value comes out as an explicit JSON null.
    writer.name("onClick")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onClick)

    writer.name("onError")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onError)
  }
}
