/*
 * Converts HdpDescriptionModuleFragment to and from JSON with one adapter object for its single
 * nullable description field. fromJson and toJson read and write that field's name and value
 * inside an object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HdpDescriptionModuleFragmentImpl_ResponseAdapter {
  object HdpDescriptionModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment> {
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment {
      var _description: String? = null

      while (true) {
        // Index 0 matches description and any other result from selectName ends the loop, so a
        // missing field leaves description null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment(
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment,
    ) {
      // The name is written even when the value is null, so a null description goes out as an
      // explicit JSON null.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
