/*
 * Reads and writes PersonalizedPaymentDataFragment.HomePrice, mapping five keys by their index in
 * RESPONSE_NAMES. The keys are a string copy, an Int percentage, a Boolean flag, a string value
 * and a nested tooltip. The tooltip is handled by the Tooltip7 adapter through obj().nullable().
 * fromJson leaves any absent key null, and toJson writes all five keys whether or not they are
 * null.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$HomePrice` :
    Adapter<PersonalizedPaymentDataFragment.HomePrice> {
    /**
     * fromJson expects the caller to have already opened the object. With {"value": "x", "copy":
     * "y"}, branch 3 runs and then branch 0, and the other three fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.HomePrice {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var showTooltip: Boolean? = null
        var value: String? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip7? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Only this key is read as an Int; a JSON value that is not a number makes the reader
            // fail instead of producing null.
            1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> tooltip = PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip7.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // This order must match the HomePrice constructor's parameter order, since copy and value
        // are both String? and a swap would go unnoticed.
        return PersonalizedPaymentDataFragment.HomePrice(
          copy,
          percentageOfTotal,
          showTooltip,
          value,
          tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PersonalizedPaymentDataFragment.HomePrice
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
        PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip7.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }

      /**
       * The when branches in fromJson depend on this exact order.
       */
      private val RESPONSE_NAMES = listOf<String>(
        "copy",
        "percentageOfTotal",
        "showTooltip",
        "value",
        "tooltip"
      )
}
