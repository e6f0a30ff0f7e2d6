/*
 * Reads and writes the JSON for a MonthlyTaxesAndInsurance1 object of a GraphQL response. fromJson
 * fills five nullable locals from matching keys and passes them to the model's constructor by
 * name. toJson writes the properties back under the same keys and delegates the nested tooltip to
 * the Tooltip18 adapter. Both methods handle only the fields, not the surrounding object braces.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyTaxesAndInsurance1` : Adapter<PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1> {
  /**
   * Unlike MonthlyTaxesAndInsurance, this list puts "value" at 2 and "showTooltip" at 3, and the
   * branches and the toJson order follow that.
   */
  private val RESPONSE_NAMES: List<String> = listOf( "copy", "percentageOfTotal", "value", "showTooltip", "tooltip" )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1 {
    var copy: String? = null
    var percentageOfTotal: Int? = null
    var value: String? = null
    var showTooltip: Boolean? = null
    var tooltip: PersonalizedPaymentDataFragment.Tooltip18? = null

    // For example, {"percentageOfTotal":40,"showTooltip":true} hits branches 1 and 3 and gives 40
    // and true, with the other three fields null; any other selectName result ends the loop.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->           copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->           percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->           value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 ->           showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 ->           tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip18`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Named arguments make this call independent of the reading order above.
    return PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1(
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
    value: PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1
  ) {
    // Each of the five keys is written even when its value is null, as a JSON null.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("tooltip")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip18`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
