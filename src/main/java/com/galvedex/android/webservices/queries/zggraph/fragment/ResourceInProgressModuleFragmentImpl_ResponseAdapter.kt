/*
 * Converts ResourceInProgressModuleFragment to and from JSON in the same way as the basic module
 * adapter. fromJson collects the six fields by name into nullable locals and builds the data
 * class. toJson writes them back in list order. Unlike the basic adapter, no field here is
 * nullable, so every one must be present.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DetailedIconType_ResponseAdapter

object ResourceInProgressModuleFragmentImpl_ResponseAdapter {
  object ResourceInProgressModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment> {
    /**
     * selectName returns indexes that map to the when branches below, so reordering this list
     * means renumbering the branches too.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "analyticsTag", "ctaUrl", "iconType", "showAbad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment {
      var title: String? = null
      var description: String? = null
      var analyticsTag: String? = null
      var ctaUrl: String? = null
      var iconType: DetailedIconType? = null
      var showAbad: Boolean? = null
      // Fields may arrive in any order. A repeated name keeps the last value, and any result other
      // than 0 to 5 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconType = DetailedIconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> showAbad = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws NullPointerException if that field never appeared, so a response with no
      // iconType, for example, fails here instead of yielding a partial object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment(
        title = title!!,
        description = description!!,
        analyticsTag = analyticsTag!!,
        ctaUrl = ctaUrl!!,
        iconType = iconType!!,
        showAbad = showAbad!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment
    ) {
      // Writes pairs only, without opening or closing an object, so the writer must already be
      // inside one.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("iconType")
      DetailedIconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
      writer.name("showAbad")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
    }
  }
}
