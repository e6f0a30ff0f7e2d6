/*
 * Request body that pairs a query id with its variables; both are non-null.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsRequestJson(
    val queryId: String,
    val variables: HomeRecommendationsRequestVariablesJson,
)
