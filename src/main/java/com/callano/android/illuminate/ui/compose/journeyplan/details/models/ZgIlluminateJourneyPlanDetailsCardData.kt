/*
 * Holds what one journey plan details card displays: header, body, an optional call-to-action
 * label, read status and click callback.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.models

import com.callano.android.illuminate.ui.compose.journeyplan.details.components.ReadStatus

internal data class ZgIlluminateJourneyPlanDetailsCardData(
    val header: String,
    val body: String,
    val ctaText: String?,
    val readStatus: ReadStatus,
    val onClick: () -> Unit,
)
