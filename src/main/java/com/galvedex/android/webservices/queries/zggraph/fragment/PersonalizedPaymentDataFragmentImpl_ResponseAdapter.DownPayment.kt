/*
 * Parses and writes the down-payment section of a personalized payment response as
 * PersonalizedPaymentDataFragment.DownPayment. It has the same five fields as the credit-score
 * adapter, but its nested tooltip uses the Tooltip6 adapter. Reading matches keys through
 * RESPONSE_NAMES, writing emits every key in a fixed order, and no state is kept between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$DownPayment` : Adapter<PersonalizedPaymentDataFragment.DownPayment> {
  /**
   * selectName returns positions in this list, and the when branches in fromJson depend on this
   * exact order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "copy",
    "percentageOfTotal",
    "showTooltip",
    "value",
    "tooltip"
  )

  /**
   * The caller must have already opened the object. For
   * {"percentageOfTotal":20,"showTooltip":false}, branches 1 and 2 run, so copy, value and tooltip
   * stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.DownPayment {
    var copy: String? = null
    var percentageOfTotal: Int? = null
    var showTooltip: Boolean? = null
    var value: String? = null
    var tooltip: PersonalizedPaymentDataFragment.Tooltip6? = null

    // The loop ends on any selectName result outside 0 to 4. A repeated key keeps its last value
    // because each branch reassigns its local.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the tooltip as a nested object, and nullable() turns a JSON null into a null
        // Tooltip6.
        4 -> tooltip = PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip6.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.DownPayment(
      copy = copy,
      percentageOfTotal = percentageOfTotal,
      showTooltip = showTooltip,
      value = value,
      tooltip = tooltip
    )
  }

  /**
   * All five names are written, with JSON null for missing values, and the enclosing braces are
   * left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.DownPayment) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("percentageOfTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
    writer.name("showTooltip")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("tooltip")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip6.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
