/*
 * Maps the LoanProgram part of PersonalizedPaymentDataFragment to and from JSON. The five fields
 * match InterestRate's, except that the nested tooltip uses the Tooltip9 adapter. fromJson fills
 * local nullable variables by key index and then constructs the model. toJson emits every key in
 * RESPONSE_NAMES order, whether or not its value is null.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$LoanProgram` : Adapter<PersonalizedPaymentDataFragment.LoanProgram> {
  /**
   * The when branches in fromJson depend on this exact order; "value", for example, must stay at
   * index 3 to be read as a string into _value.
   */
  private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

  /**
   * The caller opens and closes the surrounding object. Fields are assigned as their keys arrive,
   * so JSON key order does not matter, and an index outside 0 to 4 ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.LoanProgram {
    var _copy: kotlin.String? = null
    var _percentageOfTotal: kotlin.Int? = null
    var _showTooltip: kotlin.Boolean? = null
    var _value: kotlin.String? = null
    var _tooltip: PersonalizedPaymentDataFragment.Tooltip9? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() brackets Tooltip9's fields with object begin and end, and nullable() checks for
        // JSON null first.
        4 -> _tooltip = PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip9.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.LoanProgram(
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
    value: PersonalizedPaymentDataFragment.LoanProgram
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    // Each scalar goes through its nullable adapter, so a missing Int or Boolean is emitted as
    // JSON null instead of being dropped.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("tooltip")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip9.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
