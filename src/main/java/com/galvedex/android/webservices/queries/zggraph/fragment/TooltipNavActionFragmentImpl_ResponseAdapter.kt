/*
 * Decoding reads the required tooltip field through a buffered object adapter. Its Tooltip adapter
 * takes __typename, rewinds, and lets the ZHLTooltipFragment adapter read the same object again.
 * Encoding mirrors this, writing __typename and then the fragment's fields inside one tooltip
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes TooltipNavActionFragment: `tooltip { __typename ...ZHLTooltipFragment }`.
 */
object TooltipNavActionFragmentImpl_ResponseAdapter {
  object TooltipNavActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment {
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so the tooltip adapter can rewind for the fragment and its type branches.
          0 -> tooltip = Tooltip.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the JSON has no tooltip field; tooltip has no nullable()
      // wrapper, so it is required.
      return com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment(
        tooltip = tooltip!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment) {
      writer.name("tooltip")
      // Encoded with the same buffered obj(true) adapter that is used when decoding.
      Tooltip.obj(true).toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip> {
    /**
     * Only __typename is selected; every other field is left for the ZHLTooltipFragment adapter
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the loop has moved past __typename; without rewinding, the fragment adapter
      // would not see the fields the loop already passed.
      reader.rewind()
      val zHLTooltipFragment = ZHLTooltipFragmentImpl_ResponseAdapter.ZHLTooltipFragment.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when the tooltip object carries no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip(
        __typename = __typename!!,
        zHLTooltipFragment = zHLTooltipFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same tooltip object as __typename, with no nested object
      // of their own.
      ZHLTooltipFragmentImpl_ResponseAdapter.ZHLTooltipFragment.toJson(writer, customScalarAdapters, value.zHLTooltipFragment)
    }
  }
}
