package com.callano.android.touring.form.instantbook.homedetail

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * What the home details page's instant-book tour module shows: the home's tour type and street
 * address, the first open tour time ([textContent]), and the lead and analytics data a tour request
 * carries.
 */
data class ZgTourInstantBookModuleState(
    val type: ZgTourType?,
    val leadId: String?,
    val streetAddress: String?,
    val textContent: String?,
    val enableDirectConnectV2: Boolean,
    val analyticsPropertyData: TourAnalyticsPropertyData?,
    val placement: TourFormPlacement,
)
