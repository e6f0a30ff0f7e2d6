/*
 * Declares two suspend reads, the tour-list header eligibility and the tour-list container, each
 * giving back its outcome as a Result.
 */
package com.galvedex.android.touring.managetours.impl.data.repository

import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer
import com.galvedex.android.touring.managetours.pub.data.models.TourListHeaderEligibility

interface ManageTourListRepository {
    suspend fun getTourListEligibility(): Result<TourListHeaderEligibility>
    suspend fun getTourListModule(): Result<TourListContainer>
}
