/*
 * Reads and writes GetSearchRefinementPillsQuery.CreditScoreBucket, an object holding one nullable
 * credit-score range enum under the key "value". fromJson fills it from an open JSON object, and
 * toJson writes that single key back. The enum itself is converted by
 * CreditScoreRangeBucket_ResponseAdapter wrapped in nullable().
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeBucket_ResponseAdapter

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$CreditScoreBucket` : Adapter<GetSearchRefinementPillsQuery.CreditScoreBucket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.CreditScoreBucket {
        var `value`: CreditScoreRangeBucket? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into Kotlin null without passing it to the enum
                // adapter.
                0 -> `value` = CreditScoreRangeBucket_ResponseAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // value is nullable, so a missing key or an explicit null still yields a bucket, with
        // value set to null. The two cases cannot be told apart afterwards.
        return GetSearchRefinementPillsQuery.CreditScoreBucket(
            value = `value`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.CreditScoreBucket
    ) {
        // The writer must already be inside the object, because this method writes only the name
        // and value, not the object's braces.
        writer.name("value")
        CreditScoreRangeBucket_ResponseAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf<String>(
        "value"
    )
}
