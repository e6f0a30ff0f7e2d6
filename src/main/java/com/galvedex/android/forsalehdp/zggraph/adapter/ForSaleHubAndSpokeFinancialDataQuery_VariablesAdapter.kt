/*
 * Turns a ForSaleHubAndSpokeFinancialDataQuery's variables into the fields of a JSON object, and
 * refuses to read them back. zpid is always written. The strings ssid and
 * personalizedPaymentSplitTreatment are written only when Present. Each of the five boolean flags
 * is written when Present, or as false when Absent and the adapter context asks for default
 * boolean values. includePersonalizedPaymentData and includeBuyAbilityData carry the same names
 * that the response adapter's Property looks up in the context's variables to decide whether to
 * read its fragments.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery

@StabilityInferred(parameters = 1)
object ForSaleHubAndSpokeFinancialDataQuery_VariablesAdapter : Adapter<ForSaleHubAndSpokeFinancialDataQuery> {
  /**
   * Variables are input only here: decoding always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeFinancialDataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ForSaleHubAndSpokeFinancialDataQuery,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // An Absent value leaves the key out, while Present(null) writes an explicit JSON null.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    // An Absent flag gets false only when serializeVariablesWithDefaultBooleanValues is on.
    // Example: Absent with the setting off writes nothing for includeZhlData.
    if (value.includeZhlData is Optional.Present) {
      writer.name("includeZhlData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeZhlData)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeZhlData")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    // This string has no default fallback, so when Absent it is omitted whatever the setting.
    if (value.personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalizedPaymentSplitTreatment)
    }
    // If this flag is omitted, or falls back to false, the response adapter will not read the
    // personalized payment fragment when it evaluates the variable.
    if (value.includePersonalizedPaymentData is Optional.Present) {
      writer.name("includePersonalizedPaymentData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedPaymentData)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includePersonalizedPaymentData")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeHighIntentCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includePersonalizedMortgageCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    // This is the last flag, with a false fallback. It controls whether Property reads the
    // buy-ability fragment.
    if (value.includeBuyAbilityData is Optional.Present) {
      writer.name("includeBuyAbilityData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeBuyAbilityData)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeBuyAbilityData")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
