/*
 * Writes the query's variables as a JSON object for the request. Reading them back is not
 * supported, and fromJson always throws. zpid and includeVaLoanStatus are written on every call.
 * The other variables are Optional and are written only when Present. An absent boolean variable
 * can still be sent as false, depending on a flag in the adapter context.
 */
package com.galvedex.android.hdp.affordability.zggraph.adapter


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
import com.galvedex.android.hdp.affordability.zggraph.PropertyAffordabilityQuery

@StabilityInferred(parameters = 1)
public object PropertyAffordabilityQuery_VariablesAdapter : Adapter<PropertyAffordabilityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyAffordabilityQuery {
    // error() throws IllegalStateException, because variables are only ever serialised, never
    // parsed.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyAffordabilityQuery,
  ) {
    // zpid is a required non-null String, so it is written unconditionally, and the selections
    // pass it on as the property field's zpid argument.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // Optional variables are written only when present; boolean ones may fall back to false
    if (value.personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      // present() unwraps Optional.Present. The wrapped value may still be null, and
      // NullableStringAdapter then writes a JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalizedPaymentSplitTreatment)
    }
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId)
    }
    // This required flag is the condition that decides whether the server returns vaLoanStatus.
    writer.name("includeVaLoanStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeVaLoanStatus)
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includePersonalizedMortgageCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeHighIntentCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    // The selections send ssid to the server under the argument name palsId, not ssid.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
  }
}
