/*
 * Converts the down payment section fragment between JSON and its data class. Nine scalar fields
 * are read directly with the nullable string and boolean adapters. The tooltip object goes through
 * a buffered, nullable wrapper whose adapter reads __typename, rewinds and passes the object to
 * the tooltip fragment adapter. toJson writes the same ten keys back in list order, nulls
 * included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgageDownPaymentSectionFragmentImpl_ResponseAdapter {
  object MortgageDownPaymentSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment> {
    /**
     * Ten names, so selectName yields 0 through 9; inPercentage is index 5 and usePercentage index
     * 8, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amountCopy", "amountInCurrency", "currencyHelperText", "downpaymentCopy", "helperText", "inPercentage", "percentageCopy", "percentageHelperText", "usePercentage", "tooltip")

    /**
     * A field missing from the JSON stays null; usePercentage in particular gets no default of
     * false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment {
      var _amountCopy: String? = null
      var _amountInCurrency: String? = null
      var _currencyHelperText: String? = null
      var _downpaymentCopy: String? = null
      var _helperText: String? = null
      var _inPercentage: String? = null
      var _percentageCopy: String? = null
      var _percentageHelperText: String? = null
      var _usePercentage: Boolean? = null
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip? = null
      // For {"usePercentage":true,"inPercentage":"20"} the loop sees 8, then 5, then leaves, and
      // the other eight fields remain null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountInCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currencyHelperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _downpaymentCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _helperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // inPercentage and amountInCurrency are kept as strings exactly as sent; no numeric
          // conversion happens here.
          5 -> _inPercentage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _percentageCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _percentageHelperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter maps a JSON null to null rather than to false.
          8 -> _usePercentage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only the tooltip needs obj(true), since its adapter reads the object twice; the scalar
          // fields above are read once.
          9 -> _tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each argument is whatever the last matching branch stored, or null if no branch for that
      // key ran.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment(
        amountCopy = _amountCopy,
        amountInCurrency = _amountInCurrency,
        currencyHelperText = _currencyHelperText,
        downpaymentCopy = _downpaymentCopy,
        helperText = _helperText,
        inPercentage = _inPercentage,
        percentageCopy = _percentageCopy,
        percentageHelperText = _percentageHelperText,
        usePercentage = _usePercentage,
        tooltip = _tooltip
      )
    }

    /**
     * Writes every key, nulls included, so reading an object and writing it back produces all ten
     * keys even if the input had fewer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment) {
      writer.name("amountCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountCopy)
      writer.name("amountInCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountInCurrency)
      writer.name("currencyHelperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyHelperText)
      writer.name("downpaymentCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.downpaymentCopy)
      writer.name("helperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helperText)
      writer.name("inPercentage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inPercentage)
      writer.name("percentageCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentageCopy)
      writer.name("percentageHelperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentageHelperText)
      writer.name("usePercentage")
      // A null usePercentage is written as JSON null, not false.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usePercentage)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * Reads the tooltip object in two passes over the same buffered data: __typename first, then the
   * tooltip fragment.
   */
  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the tooltip fragment adapter would start past the keys it needs.
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; the !! throws if the object lacked it, failing the down payment
      // parse as a whole.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip(
        __typename = ___typename!!,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment
      )
    }

    /**
     * __typename and the tooltip fragment's keys land in one flat object opened by the caller's
     * obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment.Tooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, value.mortgageTooltipInlineFragment)
    }
  }

}
