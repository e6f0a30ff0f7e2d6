/*
 * Wraps the optional list of Insights read from the JSON "insights" key.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsights(
    val insights: List<Insights>?
)
