/*
 * Reports a cancellation outcome as a success flag and an optional error message.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZgTourTmpCancelResponseData(
    val isSuccess: Boolean,
    val errorMessage: String?
)
