/*
 * Holds an optional series name and an optional list of points.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeValueDataSeries(
    val name: String?,
    val points: List<HomeValueDataPoint>?
)
