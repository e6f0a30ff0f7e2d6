/*
 * Wraps an optional button action, so a button may carry none.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZgTourTmpButtonActionData(
    val action: ZgTourTmpButtonAction?
)
