/*
 * Converts one MonthlyPrincipalAndInterest1 object of a GraphQL response between JSON and its
 * Kotlin model. fromJson collects the five fields into nullable locals and then builds the model.
 * toJson writes them back in RESPONSE_NAMES order and hands the nested tooltip to the Tooltip17
 * adapter. Neither method opens or closes the JSON object itself; both work only on its fields.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPrincipalAndInterest1` : Adapter<PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1> {
  /**
   * selectName returns a key's position in this list, so the when branches below depend on this
   * order. Here 2 is "value" and 3 is "showTooltip", the reverse of the MonthlyPropertyTaxes
   * adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf( "copy", "percentageOfTotal", "value", "showTooltip", "tooltip" )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1 {
    // A key missing from the JSON leaves its property null in the result.
    var copy: String? = null
    var percentageOfTotal: Int? = null
    var value: String? = null
    var showTooltip: Boolean? = null
    var tooltip: PersonalizedPaymentDataFragment.Tooltip17? = null

    // If a key repeats, the later value overwrites the earlier one; any selectName result outside
    // 0 to 4 ends the loop.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->           copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->           percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->           value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 ->           showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the nested tooltip as a JSON object, and nullable() turns a JSON null into a
        // null tooltip.
        4 ->           tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip17`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1(
      copy = copy,
      percentageOfTotal = percentageOfTotal,
      value = value,
      showTooltip = showTooltip,
      tooltip = tooltip
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1
  ) {
    // Null properties are still written, as explicit JSON nulls.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("tooltip")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip17`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
