/*
 * Serializes the variables of ForSaleHdpBelowTheFoldQuery into a JSON writer, with one named entry
 * per variable. zpid is always written. Every other variable is written only when its Optional is
 * Present, so an absent one leaves no key at all. The four boolean flags also check the adapter
 * context when absent, as their branches show.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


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
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery

/**
 * Only the write direction is usable, because reading these variables back from JSON is rejected
 * outright.
 */
public object ForSaleHdpBelowTheFoldQuery_VariablesAdapter : Adapter<ForSaleHdpBelowTheFoldQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpBelowTheFoldQuery {
    // Reaching this means the adapter was asked to parse a response, which a variables adapter
    // never supports.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForSaleHdpBelowTheFoldQuery,
  ) {
    writer.name("zpid")
    // zpid is a non-null String, so it needs no presence check and StringAdapter writes it
    // directly.
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      // present() unwraps Optional.Present, so Present(null) still writes "ssid": null rather than
      // dropping the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    if (value.personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.personalizedPaymentSplitTreatment)
    }
    // Absent boolean variables are written as false only when the context asks for defaults
    if (value.includePersonalizedPaymentData is Optional.Present) {
      writer.name("includePersonalizedPaymentData")
      // This works like the ssid branch: a Present value, even a null one, is written as it is.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includePersonalizedPaymentData)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
        {
      writer.name("includePersonalizedPaymentData")
      // For example, with the context flag set and includePersonalizedPaymentData absent, the
      // output gains "includePersonalizedPaymentData": false. With the flag off, the key is left
      // out entirely.
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeHighIntentCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
        {
      writer.name("includeHighIntentCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.contactModulesEnabled is Optional.Present) {
      writer.name("contactModulesEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.contactModulesEnabled)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
        {
      writer.name("contactModulesEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includePersonalizedMortgageCta)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
        {
      writer.name("includePersonalizedMortgageCta")
      // This is the last of four identical flag branches. A new boolean variable needs the same
      // Present-or-default pair to behave alike.
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
