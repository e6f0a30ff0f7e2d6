/*
 * Converts one MonthlyPropertyTaxes object of a GraphQL response between JSON and its Kotlin
 * model. fromJson gathers the fields by name into nullable locals before building the model.
 * toJson writes them out in RESPONSE_NAMES order, with the tooltip delegated to the Tooltip14
 * adapter. Neither method begins or ends the JSON object; both work on its fields only.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPropertyTaxes` : Adapter<PersonalizedPaymentDataFragment.MonthlyPropertyTaxes> {
  /**
   * Index order drives the when branches: "showTooltip" is 2 and "value" is 3 here, so moving a
   * name means renumbering its branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf( "copy", "percentageOfTotal", "showTooltip", "value", "tooltip" )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PersonalizedPaymentDataFragment.MonthlyPropertyTaxes {
    var copy: String? = null
    var percentageOfTotal: Int? = null
    var showTooltip: Boolean? = null
    var value: String? = null
    var tooltip: PersonalizedPaymentDataFragment.Tooltip14? = null

    // For example, {"copy":"a","value":"b"} sets only copy and value and leaves percentageOfTotal,
    // showTooltip and tooltip null; a result other than 0 to 4 stops reading.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->           copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->           percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->           showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 ->           value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null gives a null tooltip; otherwise the Tooltip14 adapter parses the nested
        // object.
        4 ->           tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip14`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.MonthlyPropertyTaxes(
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
    value: PersonalizedPaymentDataFragment.MonthlyPropertyTaxes
  ) {
    // Null properties are written as explicit JSON nulls rather than omitted.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("tooltip")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip14`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
