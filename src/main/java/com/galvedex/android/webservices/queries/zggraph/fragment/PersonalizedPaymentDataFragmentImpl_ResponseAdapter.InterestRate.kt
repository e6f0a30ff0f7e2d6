/*
 * Reads and writes the InterestRate part of PersonalizedPaymentDataFragment. fromJson collects
 * five nullable values keyed by RESPONSE_NAMES and builds the model from them, and toJson writes
 * those five keys back in list order. The tooltip goes through the Tooltip8 adapter wrapped with
 * obj() and nullable(); the other fields use the library's nullable scalar adapters.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$InterestRate` : Adapter<PersonalizedPaymentDataFragment.InterestRate> {
  /**
   * Positions 0 to 4 here are the branch numbers below. "percentageOfTotal" at 1 is read as an Int
   * and "showTooltip" at 2 as a Boolean.
   */
  private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

  /**
   * Runs inside an object the caller has already opened. Only listed names reach a branch, and any
   * index outside 0 to 4 stops the loop. Fields with no matching key stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.InterestRate {
    var _copy: kotlin.String? = null
    var _percentageOfTotal: kotlin.Int? = null
    var _showTooltip: kotlin.Boolean? = null
    var _value: kotlin.String? = null
    var _tooltip: PersonalizedPaymentDataFragment.Tooltip8? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // When the JSON value is null, _tooltip stays null and Tooltip8's adapter is never called.
        4 -> _tooltip = PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip8.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.InterestRate(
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
    value: PersonalizedPaymentDataFragment.InterestRate
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    // A null percentageOfTotal is written as JSON null, so the key still appears in the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("tooltip")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip8.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
