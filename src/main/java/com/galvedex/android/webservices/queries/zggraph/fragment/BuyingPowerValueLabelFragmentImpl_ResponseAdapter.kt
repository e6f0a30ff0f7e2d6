/*
 * Converts BuyingPowerValueLabelFragment to and from JSON. The outer adapter reads three required
 * strings, an optional tooltip and an optional sublabel, and builds the fragment once the object
 * has no more of its fields. The tooltip goes through the Tooltip adapter, which reads __typename,
 * rewinds, and passes the same buffered object to the BuyingPowerTooltipFragment adapter, so one
 * JSON object feeds two readers. When writing, Tooltip puts __typename and the nested fragment's
 * fields into that same single object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes BuyingPowerValueLabelFragment:
 * `fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label
 * tooltip { __typename ...BuyingPowerTooltipFragment } sublabel`.
 */
object BuyingPowerValueLabelFragmentImpl_ResponseAdapter {
  object BuyingPowerValueLabelFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment> {
    /**
     * Positions here are the indices matched in fromJson. Reordering this list without changing
     * the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullValue", "compactValue", "label", "tooltip", "sublabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment {
      var fullValue: String? = null
      var compactValue: String? = null
      var label: String? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip? = null
      var sublabel: String? = null
      // The order of fields in the JSON does not matter, since each name maps to its own index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> compactValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tooltip so its adapter can rewind for the fragment spread.
          3 -> tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> sublabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // fullValue, compactValue and label must have been read, or !! throws a
      // NullPointerException. For example, an object with fullValue and compactValue but no label
      // fails here, while one missing only tooltip and sublabel succeeds with both null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment(
        fullValue = fullValue!!,
        compactValue = compactValue!!,
        label = label!!,
        tooltip = tooltip,
        sublabel = sublabel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
    ) {
      writer.name("fullValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("compactValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.compactValue)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("tooltip")
      // The tooltip is written with the same obj(true).nullable() wrapping it is read with, and a
      // null tooltip is written as a JSON null.
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("sublabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sublabel)
    }
  }

  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewind, the fragment adapter would begin where this loop stopped and find no
      // fields left to read.
      reader.rewind()
      val buyingPowerTooltipFragment =
          BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the tooltip object had no __typename, even when the fragment
      // adapter read its own fields without error.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip(
        __typename = __typename!!,
        buyingPowerTooltipFragment = buyingPowerTooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment.Tooltip
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, with no key of their own,
      // mirroring how fromJson reads both from one object.
      BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerTooltipFragment)
    }
  }
}
