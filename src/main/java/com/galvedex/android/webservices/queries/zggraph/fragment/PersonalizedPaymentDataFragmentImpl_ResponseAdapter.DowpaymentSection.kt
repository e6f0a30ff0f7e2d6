/*
 * Converts the downpayment section of the personalized payment data between JSON and
 * PersonalizedPaymentDataFragment.DowpaymentSection, in both directions. fromJson fills one local
 * per known key and then builds the section. toJson writes the same ten keys in a fixed order. The
 * nested tooltip goes through the Tooltip4 adapter, wrapped by obj() and nullable(), so a JSON
 * null reads as null and an object is opened and closed around that adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$DowpaymentSection` :
    Adapter<PersonalizedPaymentDataFragment.DowpaymentSection> {
    /**
     * Keys may arrive in any order because each one is matched by its index in RESPONSE_NAMES. For
     * example, {"usePercentage": true, "amountCopy": "a"} gives 8 and then 0. A repeated key keeps
     * its last value, and a key that never appears leaves its field null, so an empty object
     * yields all ten fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.DowpaymentSection {
        var amountCopy: String? = null
        var amountInCurrency: String? = null
        var currencyHelperText: String? = null
        var downpaymentCopy: String? = null
        var helperText: String? = null
        var inPercentage: String? = null
        var percentageCopy: String? = null
        var percentageHelperText: String? = null
        var usePercentage: Boolean? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip4? = null
        // The loop ends at the first selectName result outside 0..9, which is how selectName
        // reports that the object has no more keys.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> amountCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> amountInCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> currencyHelperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> downpaymentCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> helperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> inPercentage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> percentageCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> percentageHelperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> usePercentage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            9 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip4`.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Arguments are positional, so this order must match the constructor's parameters;
        // swapping two String values would still compile but misplace data.
        return PersonalizedPaymentDataFragment.DowpaymentSection(
          amountCopy,
          amountInCurrency,
          currencyHelperText,
          downpaymentCopy,
          helperText,
          inPercentage,
          percentageCopy,
          percentageHelperText,
          usePercentage,
          tooltip
        )
      }

      /**
       * Only name/value pairs are written here, so the caller must begin and end the enclosing
       * object; null fields are written as explicit nulls.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PersonalizedPaymentDataFragment.DowpaymentSection
      ) {
        writer.name("amountCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountCopy)
        writer.name("amountInCurrency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountInCurrency)
        writer.name("currencyHelperText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyHelperText)
        writer.name("downpaymentCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.downpaymentCopy)
        writer.name("helperText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.helperText)
        writer.name("inPercentage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.inPercentage)
        writer.name("percentageCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentageCopy)
        writer.name("percentageHelperText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentageHelperText)
        writer.name("usePercentage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usePercentage)
        writer.name("tooltip")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip4`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }

      /**
       * Position i must match branch i in fromJson, so adding a name anywhere but the end shifts
       * every later index.
       */
      private val RESPONSE_NAMES = listOf<String>(
        "amountCopy",
        "amountInCurrency",
        "currencyHelperText",
        "downpaymentCopy",
        "helperText",
        "inPercentage",
        "percentageCopy",
        "percentageHelperText",
        "usePercentage",
        "tooltip"
      )
}
