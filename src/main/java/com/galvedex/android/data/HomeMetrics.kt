/*
 * Holds optional activity counts for one home, each null when absent.
 */
package com.galvedex.android.data

data class HomeMetrics(
    val timeOnZillow: String? = null,
    val daysOnZillow: Int? = null,
    val viewCount: Int? = null,
    val saveCount: Int? = null
)
