/*
 * Converts the credit range section fragment between JSON and its data class. The outer adapter
 * reads a nullable label string and two nested objects, each through a buffered, nullable wrapper.
 * The wrapper adapters read __typename, rewind, and hand the same object to the credit ranges
 * fragment adapter or the tooltip fragment adapter. Writing emits each key followed by its value,
 * with a wrapper's __typename and its fragment's fields sharing one object.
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

object MortgageCreditRangeSectionFragmentImpl_ResponseAdapter {
  object MortgageCreditRangeSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment> {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson, so the list and the when must stay
     * in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("labelCopy", "rangeDropdownItems", "tooltip")

    /**
     * Absent keys leave their variable null, so an empty object yields a fragment with all three
     * fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment {
      var _labelCopy: String? = null
      var _rangeDropdownItems: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _labelCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering through obj(true) is what allows RangeDropdownItems.fromJson to rewind; a
          // JSON null skips that adapter and stores null.
          1 -> _rangeDropdownItems = RangeDropdownItems.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment(
        labelCopy = _labelCopy,
        rangeDropdownItems = _rangeDropdownItems,
        tooltip = _tooltip
      )
    }

    /**
     * Always writes labelCopy, rangeDropdownItems and tooltip, null or not, in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment) {
      writer.name("labelCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelCopy)
      writer.name("rangeDropdownItems")
      RangeDropdownItems.obj(true).nullable().toJson(writer, customScalarAdapters, value.rangeDropdownItems)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * Wraps the dropdown items object: its __typename plus, at the same level, the fields of the
   * credit ranges fragment.
   */
  object RangeDropdownItems : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the object's start lets the credit ranges adapter read the keys the
      // __typename pass already moved past.
      reader.rewind()
      val _mortgageUICreditRangesFragment = MortgageUICreditRangesFragmentImpl_ResponseAdapter.MortgageUICreditRangesFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw here, which fails the whole section parse.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems(
        __typename = ___typename!!,
        mortgageUICreditRangesFragment = _mortgageUICreditRangesFragment
      )
    }

    /**
     * No nested object is written for the fragment; its adapter writes right after __typename into
     * the object the caller's obj(true) opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.RangeDropdownItems) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageUICreditRangesFragmentImpl_ResponseAdapter.MortgageUICreditRangesFragment.toJson(writer, customScalarAdapters, value.mortgageUICreditRangesFragment)
    }
  }

  /**
   * Uses the same typename-then-rewind pattern as RangeDropdownItems but delegates to the tooltip
   * fragment adapter. It is a separate object from the breakdown section's Tooltip adapter, though
   * both build the same tooltip fragment.
   */
  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip(
        __typename = ___typename!!,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment
      )
    }

    /**
     * Output key order is __typename first, then the tooltip fragment's keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment.Tooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, value.mortgageTooltipInlineFragment)
    }
  }

}
