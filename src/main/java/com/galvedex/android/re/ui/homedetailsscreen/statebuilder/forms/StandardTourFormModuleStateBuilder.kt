/*
 * Builds the standard tour form module state directly from already-built contact-form data, render
 * data and eligibility data. It resolves the tour type from the eligibility data's type string and
 * copies the remaining inputs across. It has no dependencies and no eligibility check, so it
 * always returns a state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.re.ui.compose.hdp.forms.StandardTourFormModuleState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

class StandardTourFormModuleStateBuilder {
    fun create(
        contactFormData: ZgFormContactFormData,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        tourFormEntryState: TourFormEntryState,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
    ) : StandardTourFormModuleState {
        // Null eligibility data or a null type string yields a null tour type without calling
        // ZgTourType.find.
        val zgTourType = tourEligibilityData?.propertyTourTypeString?.let {
            ZgTourType.find(it)
        }
        return StandardTourFormModuleState(
            tourType = zgTourType,
            leadId = tourContactFormRenderData.leadId.orEmpty(),
            contactFormData = contactFormData,
            tourFormEntryState = tourFormEntryState,
            analyticsPropertyData = analyticsPropertyData,
            placement = placement
        )
    }
}
