/*
 * Maps initial-data content to a content data holder, passing the overview and details through
 * unchanged.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData

internal fun ZgIlluminateJourneyPlanInitialData.Content.toContentData(): ZgIlluminateContentData {
    return ZgIlluminateContentData(
        this.journeyPlanOverview,
        this.journeyPlanDetails
    )
}
