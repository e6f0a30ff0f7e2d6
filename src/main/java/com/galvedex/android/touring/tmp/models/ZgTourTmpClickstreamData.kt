/*
 * Groups optional close, interaction and impression events, each defaulting to null.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZgTourTmpClickstreamData(
    val closeEvent: ZgTourTmpClickstreamEvent? = null,
    val interactionEvent: ZgTourTmpClickstreamEvent? = null,
    val impressionEvent: ZgTourTmpClickstreamEvent? = null,
    private val updateEvent: ZgTourTmpClickstreamEvent? = null
)
