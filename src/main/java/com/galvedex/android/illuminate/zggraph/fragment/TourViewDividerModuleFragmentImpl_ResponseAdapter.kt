/*
 * Converts the divider module fragment, whose only field is a required divider type, between JSON
 * and its Kotlin model. The value itself is read and written by the TourViewDividerType adapter.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewDividerType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewDividerType_ResponseAdapter

public object TourViewDividerModuleFragmentImpl_ResponseAdapter {
  /**
   * Tour View Divider Module
   */
  public object TourViewDividerModuleFragment :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment {
      var type: TourViewDividerType? = null

      // With a single name in the list, selectName yields 0 for "type", and any other result ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = TourViewDividerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with no "type" key leaves type null and !! throws, so every divider that parses
      // carries a type.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment(
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment,
    ) {
      // Writes only the type name/value pair and no braces, leaving the enclosing object to the
      // caller.
      writer.name("type")
      TourViewDividerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
