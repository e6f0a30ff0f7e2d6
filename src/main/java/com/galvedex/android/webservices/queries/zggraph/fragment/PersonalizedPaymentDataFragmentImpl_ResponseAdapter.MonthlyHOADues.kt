/*
 * Serializes and parses the MonthlyHOADues part of PersonalizedPaymentDataFragment. fromJson reads
 * into five local nullable variables selected by index in RESPONSE_NAMES and returns a new
 * MonthlyHOADues. toJson writes the five keys in list order, and the nested tooltip is handled by
 * the Tooltip10 adapter through obj() and nullable(). The singleton shares only the read-only name
 * list across calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOADues` : Adapter<PersonalizedPaymentDataFragment.MonthlyHOADues> {
  /**
   * Each index here selects a branch in fromJson. A "tooltip" key yields 4 and is routed to the
   * Tooltip10 adapter, while the other four keys go to scalar adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

  /**
   * Needs an already opened object from the caller. Absent keys leave their fields null, repeated
   * keys overwrite earlier values, and any index beyond 4 breaks out of the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.MonthlyHOADues {
    var _copy: kotlin.String? = null
    var _percentageOfTotal: kotlin.Int? = null
    var _showTooltip: kotlin.Boolean? = null
    var _value: kotlin.String? = null
    var _tooltip: PersonalizedPaymentDataFragment.Tooltip10? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null tooltip becomes null here, and otherwise the nested object is parsed between
        // begin and end calls made by obj().
        4 -> _tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip10`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.MonthlyHOADues(
      copy = _copy,
      percentageOfTotal = _percentageOfTotal,
      showTooltip = _showTooltip,
      value = _value,
      tooltip = _tooltip
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MonthlyHOADues
  ) {
    // Keys are written without opening an object, in the same order as RESPONSE_NAMES, with null
    // values written explicitly.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("tooltip")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip10`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
