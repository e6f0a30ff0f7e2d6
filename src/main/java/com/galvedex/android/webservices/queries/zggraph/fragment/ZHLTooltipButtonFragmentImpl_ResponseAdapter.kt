/*
 * Converts the tooltip button fragment between its JSON response and Kotlin objects. Reading hands
 * icon, title and navAction to per-field adapters. navAction goes through a buffered wrapper
 * because the NavAction adapter first picks out __typename and analyticsTag, then rewinds so the
 * tooltip navigation fragment adapter can read the same object again. Writing follows the same
 * route and places the fragment's fields inside the navAction object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIconType_ResponseAdapter

object ZHLTooltipButtonFragmentImpl_ResponseAdapter {
  object ZHLTooltipButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment> {
    /**
     * The when branches in fromJson match on positions in this list: selectName gives 0 for icon,
     * 1 for title and 2 for navAction. Reordering the list without the branches would store values
     * in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "icon",
      "title",
      "navAction",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment {
      var icon: ZHLIconType? = null
      var title: String? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction? = null

      // Each pass consumes one known field, and selectName skips keys that are not listed. The
      // loop ends once selectName returns an index outside the list, at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> icon = ZHLIconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument buffers the nested object, which lets the NavAction adapter rewind
          // the reader and read it twice.
          2 -> navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // icon and navAction are required, so if either key is absent the !! throws a
      // NullPointerException. A missing title stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment(
        icon = icon!!,
        title = title,
        navAction = navAction!!
      )
    }

    /**
     * Writes only name and value pairs, leaving the caller to open and close the enclosing object,
     * as obj does for navAction.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment) {
      writer.name("icon")
      ZHLIconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "analyticsTag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction {
      var __typename: String? = null
      var analyticsTag: String? = null

      // For {"__typename":"A","analyticsTag":"t","x":1}, this pass keeps A and t and skips x,
      // leaving other keys to the fragment adapter that reads after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.rewind()
      val tooltipNavActionFragment = TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction(
        __typename = __typename!!,
        analyticsTag = analyticsTag!!,
        tooltipNavActionFragment = tooltipNavActionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)

      // Runs after the two fields above, so the fragment's fields land in the same JSON object as
      // __typename and analyticsTag.
      TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.toJson(writer, customScalarAdapters, value.tooltipNavActionFragment)
    }
  }
}
