/*
 * Describes a cancellation request as a reason from CancellationReasonEnumType plus a non-null
 * note string.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType

@StabilityInferred(parameters = 1)
data class ZgTourTmpCancelRequestData(
    val reasonType: CancellationReasonEnumType,
    val reasonNote: String
)
