/*
 * Maps each SubmitFlowIcon to a drawable resource id for display.
 */
package com.galvedex.android.touring.submitflow.ui

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon

/**
 * Gets the resource id for the provided [SubmitFlowIcon]
 */
public val SubmitFlowIcon.resourceId: Int?
    get() = when (this) {
        SubmitFlowIcon.IconCheckmarkOutline -> R.drawable.ic_cn_checkmark_outline

        SubmitFlowIcon.IconCheckmarkCircleOutline -> R.drawable.ic_cn_checkmark_circle_outline

        // Fully qualified because this drawable lives in a different R than the imported one.
        SubmitFlowIcon.TourNotConfirmed ->
            com.galvedex.android.touring.submitflow.ui.pub.R.drawable.submit_flow_tour_not_confirmed

        SubmitFlowIcon.Lightbulb -> R.drawable.ic_cn_light_bulb_outline

        // Unknown has no drawable, so callers get null.
        SubmitFlowIcon.Unknown -> null
    }
