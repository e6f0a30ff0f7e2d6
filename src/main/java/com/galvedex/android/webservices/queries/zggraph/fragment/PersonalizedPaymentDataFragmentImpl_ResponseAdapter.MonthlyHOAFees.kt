/*
 * Converts the MonthlyHOAFees part of PersonalizedPaymentDataFragment to and from JSON. It has the
 * same five fields as the sibling adapters, but "tooltip" comes before "value" in both its name
 * list and its write order. fromJson gathers values by index and constructs the model after the
 * loop, and toJson writes them back in that order. The nested tooltip uses the Tooltip adapter,
 * wrapped with obj() and nullable().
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOAFees` : Adapter<PersonalizedPaymentDataFragment.MonthlyHOAFees> {
  /**
   * Here "tooltip" is index 3 and "value" is index 4, the reverse of the sibling adapters. The
   * branch numbers below follow this list, so copying a when block from another adapter would
   * cross those two fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "tooltip", "value")

  /**
   * Works on an object the caller has already opened. Unseen keys leave their fields null, and a
   * selectName result outside 0 to 4 ends reading.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.MonthlyHOAFees {
    var _copy: kotlin.String? = null
    var _percentageOfTotal: kotlin.Int? = null
    var _showTooltip: kotlin.Boolean? = null
    var _tooltip: PersonalizedPaymentDataFragment.Tooltip? = null
    var _value: kotlin.String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Index 3 goes to the Tooltip adapter; nullable() returns null for a JSON null, and obj()
        // handles the nested object's braces.
        3 -> _tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip`.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.MonthlyHOAFees(
      copy = _copy,
      percentageOfTotal = _percentageOfTotal,
      showTooltip = _showTooltip,
      tooltip = _tooltip,
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MonthlyHOAFees
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("tooltip")
    // The tooltip is written before value to match the list order, with a null tooltip written as
    // JSON null.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip`.obj().nullable().toJson(writer, customScalarAdapters,
        value.tooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
