/*
 * Writes the mutation's input variables as JSON name/value pairs; reading them back is not
 * supported, so fromJson always throws. zuid, creditScoreRangeName and downPaymentType are always
 * written, while the two down payment amounts are written only when the caller set them.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DownPaymentOption_ResponseAdapter

@StabilityInferred(parameters = 1)
object SaveFinancialProfileMutation_VariablesAdapter: Adapter<SaveFinancialProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFinancialProfileMutation {
    // An input adapter has no response to parse, so any call here is a usage error and is reported
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have an object open on
   * the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFinancialProfileMutation) {
    writer.name("zuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zuid)

    writer.name("creditScoreRangeName")
    CreditScoreRangeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.creditScoreRangeName)

    // Optional.Absent leaves the key out entirely, while Present(null) writes "downPaymentAmount":
    // null, and Present(50000) writes 50000. present() unwraps the Optional before
    // NullableIntAdapter writes the value.
    if (value.downPaymentAmount is Optional.Present) {
      writer.name("downPaymentAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentAmount)
    }

    // Handled the same way as downPaymentAmount, so setting one of the two amounts does not force
    // the other key to appear.
    if (value.downPaymentPercent is Optional.Present) {
      writer.name("downPaymentPercent")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentPercent)
    }

    writer.name("downPaymentType")
    DownPaymentOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.downPaymentType)
  }
}
