/*
 * Writes the financial profile mutation's variables, the down payment amount and the credit score
 * range, as JSON fields, and refuses to read them back. Each variable is wrapped in an Optional,
 * and only a Present one is named and written. An Absent variable is therefore left out of the
 * request rather than sent as null.
 */
package com.galvedex.android.financialresumedata.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

/**
 * Serializes the mutation's variables; it is write-only. A variable is written only when present.
 */
object FinancialProfileMutation_VariablesAdapter : Adapter<FinancialProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancialProfileMutation) {
    if (value.downPaymentAmount is Optional.Present) {
      writer.name("downPaymentAmount")
      // present() unwraps the Optional, and the nullable Int adapter writes the value it holds,
      // which may itself be null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentAmount)
    }
    if (value.creditScore is Optional.Present) {
      writer.name("creditScore")
      // The credit score enum's adapter is made nullable and then present, so it matches an
      // Optional that can hold null.
      CreditScoreRangeType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.creditScore)
    }
  }
}
