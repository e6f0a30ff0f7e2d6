/*
 * Pairs an optional journey plan overview with optional details; either, both or neither may be
 * null.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview

internal data class ZgIlluminateContentData(
    val planOverview: ZgIlluminateJourneyPlanOverview?,
    val planDetails: ZgIlluminateJourneyPlanDetails?
)
