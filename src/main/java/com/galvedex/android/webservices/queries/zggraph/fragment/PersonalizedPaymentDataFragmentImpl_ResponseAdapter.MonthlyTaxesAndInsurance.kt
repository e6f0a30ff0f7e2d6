/*
 * Maps a MonthlyTaxesAndInsurance object between JSON and its Kotlin model. fromJson walks the
 * object's keys with selectName, stores each recognized value in a nullable local and builds the
 * model once the loop ends. toJson emits the same five keys in list order. The nested tooltip goes
 * through the Tooltip2 adapter in both directions.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyTaxesAndInsurance` : Adapter<PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance> {
  /**
   * This is the same name order as the MonthlyPropertyTaxes adapter, so branch 2 reads showTooltip
   * and branch 3 reads value.
   */
  private val RESPONSE_NAMES: List<String> = listOf( "copy", "percentageOfTotal", "showTooltip", "value", "tooltip" )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance {
    // These stay null for any key the response omits, since nothing else assigns them.
    var copy: String? = null
    var percentageOfTotal: Int? = null
    var showTooltip: Boolean? = null
    var value: String? = null
    var tooltip: PersonalizedPaymentDataFragment.Tooltip2? = null

    // A repeated key overwrites the earlier value; the loop stops on any selectName result outside
    // 0 to 4.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->           copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->           percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->           showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 ->           value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj().nullable() lets the tooltip be either a nested JSON object or JSON null.
        4 ->           tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip2`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance(
      copy = copy,
      percentageOfTotal = percentageOfTotal,
      showTooltip = showTooltip,
      value = value,
      tooltip = tooltip
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("tooltip")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip2`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
