/*
 * Groups a standard tour form module's inputs into one immutable value; only the tour type and the
 * analytics data may be null.
 */
package com.galvedex.android.re.ui.compose.hdp.forms

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData

/**
 * As a data class, its equality and copy cover all six properties.
 */
data class StandardTourFormModuleState(
    val tourType: ZgTourType?,
    val leadId: String,
    val contactFormData: ZgFormContactFormData,
    val tourFormEntryState: TourFormEntryState,
    val analyticsPropertyData: TourAnalyticsPropertyData?,
    val placement: TourFormPlacement
)
