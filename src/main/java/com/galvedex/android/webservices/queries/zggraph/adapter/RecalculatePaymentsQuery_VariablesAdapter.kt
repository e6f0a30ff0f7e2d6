/*
 * Writes the variables of RecalculatePaymentsQuery into a JSON object for the request; the adapter
 * only writes, and fromJson always throws. zpid is always written through the non-null
 * StringAdapter, while each of the five optional variables is written only when it is
 * Optional.Present. An absent value leaves its key out entirely, whereas Present(null) writes the
 * key with a JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

public object RecalculatePaymentsQuery_VariablesAdapter : Adapter<RecalculatePaymentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecalculatePaymentsQuery {
    // Variables are never parsed back from JSON, so every call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecalculatePaymentsQuery,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // present() unwraps Optional.Present before the inner adapter writes its value, and nullable()
    // turns a Present(null) into a JSON null.
    if (value.creditScoreRangeName is Optional.Present) {
      writer.name("creditScoreRangeName")
      // The credit score range is written through its type adapter wrapped in nullable(), not
      // through a plain string adapter.
      CreditScoreRangeType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.creditScoreRangeName)
    }
    if (value.downPaymentAmount is Optional.Present) {
      writer.name("downPaymentAmount")
      // The amount and the percent are checked separately, so a request can carry either one, both
      // or neither.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.downPaymentAmount)
    }
    if (value.downPaymentPercent is Optional.Present) {
      writer.name("downPaymentPercent")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.downPaymentPercent)
    }
    if (value.loanTypeTerm is Optional.Present) {
      writer.name("loanTypeTerm")
      // Written as a nullable Int, so only whole numbers can be sent for the term.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.loanTypeTerm)
    }
    if (value.personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.personalizedPaymentSplitTreatment)
    }
  }
}
