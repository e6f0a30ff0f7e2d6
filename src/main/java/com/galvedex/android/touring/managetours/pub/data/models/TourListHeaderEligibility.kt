/*
 * Pairs an eligibility flag with header text; the text may be null even when eligible.
 */
package com.galvedex.android.touring.managetours.pub.data.models

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

data class TourListHeaderEligibility(
    val eligible: Boolean,
    val headerText: ZgIlluminateHubDynamicText?,
)
