/*
 * Writes the variables of ZhlPreApprovalDashboardQuery as JSON name/value pairs for a request.
 * loanId is always written. Each of the four Boolean flags is written only when its Optional is
 * Present, so an Absent flag is left out of the JSON rather than sent as null. Reading is refused,
 * because these variables only ever go outward.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

@StabilityInferred(parameters = 1)
object ZhlPreApprovalDashboardQuery_VariablesAdapter : Adapter<ZhlPreApprovalDashboardQuery> {
  /**
   * Always throws, whatever the reader holds, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlPreApprovalDashboardQuery,
  ) {
    // No beginObject/endObject appears here, so the caller must already have opened the JSON
    // object that these pairs go into.
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
    // An Absent value skips both the name and the value, because a name with nothing after it
    // would leave the writer in a broken state. For example, Optional.Present(true) gives
    // "ctaSupportsNativeFinance": true, while Optional.Absent gives nothing.
    if (value.ctaSupportsNativeFinance is Optional.Present) {
      writer.name("ctaSupportsNativeFinance")
      // present() unwraps the Optional.Present, so the plain Boolean is what gets written.
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.ctaSupportsNativeFinance)
    }
    if (value.ctaSupportsNativeIncome is Optional.Present) {
      writer.name("ctaSupportsNativeIncome")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.ctaSupportsNativeIncome)
    }
    if (value.ctaSupportsNativePersonalInfo is Optional.Present) {
      writer.name("ctaSupportsNativePersonalInfo")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.ctaSupportsNativePersonalInfo)
    }
    // This is the last flag. Adding a flag means copying this check, the name and the present()
    // write.
    if (value.ctaSupportsNativeReview is Optional.Present) {
      writer.name("ctaSupportsNativeReview")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.ctaSupportsNativeReview)
    }
  }
}
