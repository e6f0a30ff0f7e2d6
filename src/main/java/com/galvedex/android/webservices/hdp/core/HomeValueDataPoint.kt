/*
 * Holds one point as a pair of nullable float coordinates.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeValueDataPoint(
    val x: Float?,
    val y: Float?
)
