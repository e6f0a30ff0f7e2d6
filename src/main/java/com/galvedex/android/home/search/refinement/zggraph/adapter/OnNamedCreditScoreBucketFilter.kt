/*
 * Maps the credit-score-bucket pill variant to and from
 * GetSearchRefinementPillsQuery.OnNamedCreditScoreBucketFilter using one field, creditScoreBucket.
 * fromJson reads fields of an object the caller has already opened, and toJson writes into one the
 * caller has opened. The nested value goes through the CreditScoreBucket adapter with obj() and
 * nullable(), so it may be null in both directions.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
public object OnNamedCreditScoreBucketFilter :
    Adapter<GetSearchRefinementPillsQuery.OnNamedCreditScoreBucketFilter> {
  /**
   * selectName returns a position in this list, so creditScoreBucket must stay at index 0 to match
   * the branch below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("creditScoreBucket")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedCreditScoreBucketFilter {
    var creditScoreBucket: GetSearchRefinementPillsQuery.CreditScoreBucket? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> creditScoreBucket =
            `GetSearchRefinementPillsQuery_ResponseAdapter$CreditScoreBucket`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null creditScoreBucket gives a filter whose field is null rather than an error.
    return GetSearchRefinementPillsQuery.OnNamedCreditScoreBucketFilter(
        creditScoreBucket = creditScoreBucket
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedCreditScoreBucketFilter
  ) {
    // The key is written even for a null value, so nullable() emits an explicit JSON null instead
    // of dropping it.
    writer.name("creditScoreBucket")
    `GetSearchRefinementPillsQuery_ResponseAdapter$CreditScoreBucket`.obj().nullable().toJson(writer, customScalarAdapters, value.creditScoreBucket)
  }
}
