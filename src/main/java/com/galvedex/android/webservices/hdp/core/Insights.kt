/*
 * Holds nullable phrases plus nullable model and treatment identifiers.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Insights(
    val phrases: List<String>?,
    val modelId: String?,
    val treatmentId: String?
)
