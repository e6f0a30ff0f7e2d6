/*
 * Carries a reschedule outcome: success flag, optional error message and
 * ZgTourTmpRescheduleErrorType.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZgTourTmpRescheduleResponseData(
    val isSuccess: Boolean,
    val errorMessage: String?,
    val errorType: ZgTourTmpRescheduleErrorType,
)
