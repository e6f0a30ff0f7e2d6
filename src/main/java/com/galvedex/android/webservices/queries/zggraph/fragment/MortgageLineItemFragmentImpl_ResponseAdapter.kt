/*
 * Converts MortgageLineItemFragment to and from JSON. fromJson collects five nullable scalars and
 * an optional tooltip by their index in RESPONSE_NAMES. Tooltip reads __typename, rewinds the
 * buffered tooltip object, and parses it again as MortgageTooltipInlineFragment. All three of the
 * hero's monthly line-item wrappers are parsed through this adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgageLineItemFragmentImpl_ResponseAdapter {
  object MortgageLineItemFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment> {
    /**
     * selectName returns positions in this list, and the when branches in fromJson match them by
     * number. toJson repeats these names as literals, so a rename must change both.
     */
    private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "tooltipCopy", "value", "tooltip")

    /**
     * Any of the six fields missing from the object stays null. For example,
     * {"copy":"Taxes","percentageOfTotal":25} yields copy "Taxes", percentageOfTotal 25 and the
     * other four null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment {
      var _copy: String? = null
      var _percentageOfTotal: Int? = null
      var _showTooltip: Boolean? = null
      var _tooltipCopy: String? = null
      var _value: String? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter reads the number as an Int, and a JSON null gives null, not 0.
          1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tooltipCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered by obj(true) so that Tooltip.fromJson can rewind. A JSON null tooltip never
          // reaches Tooltip.
          5 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment(
        copy = _copy,
        percentageOfTotal = _percentageOfTotal,
        showTooltip = _showTooltip,
        tooltipCopy = _tooltipCopy,
        value = _value,
        tooltip = _tooltip
      )
    }

    /**
     * Writes all six names, including nulls, into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("percentageOfTotal")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
      writer.name("showTooltip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
      writer.name("tooltipCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltipCopy)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the __typename pass the reader sits at the end of the object. Rewinding lets the
      // tooltip fragment adapter read every field from the start.
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)
      // __typename must be present, because the !! throws NullPointerException when the first pass
      // never matched it.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip(
        __typename = ___typename!!,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment
      )
    }

    /**
     * Emits __typename and the tooltip fragment's fields side by side in one object, the shape
     * that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment.Tooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, value.mortgageTooltipInlineFragment)
    }
  }

}
