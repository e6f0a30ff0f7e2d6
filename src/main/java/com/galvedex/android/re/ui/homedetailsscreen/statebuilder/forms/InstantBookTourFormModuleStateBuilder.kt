/*
 * Builds the instant-book tour form module state by combining property, render and eligibility
 * data into a ZgTourInstantBookModuleState, then wrapping it with the caller's entry state. The
 * available-time text is produced by the injected formatter against a reference date, so the
 * output depends on when create is called. No eligibility gate applies, so a state is always
 * returned.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.re.ui.compose.hdp.forms.InstantBookTourFormModuleState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import com.callano.android.touring.form.instantbook.homedetail.ZgTourInstantBookModuleState
import java.util.Date

class InstantBookTourFormModuleStateBuilder (
    private val timeFormatter: InstantBookTourTimeFormatter,
) {
    /**
     * currentDate defaults to a new Date at each call; passing it in fixes the reference time
     * given to the formatter.
     */
    fun create(
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        tourFormEntryState: TourFormEntryState,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
        currentDate: Date = Date(),
    ): InstantBookTourFormModuleState {
        // The tour type is null when eligibility data or its tour type string is missing;
        // otherwise it is whatever ZgTourType.find gives for that string.
        val zgTourType = tourEligibilityData?.propertyTourTypeString?.let {
            ZgTourType.find(it)
        }
        // leadId is passed through as is, and streetAddress is null when the property has no
        // address.
        val instantBookTourFormModuleState = ZgTourInstantBookModuleState(
            type = zgTourType,
            leadId = tourContactFormRenderData.leadId,
            streetAddress = contactFormDomain.propertyInfoDomain.address?.streetAddress,
            textContent = timeFormatter.formatAvailableTime(tourEligibilityData, currentDate),
            enableDirectConnectV2 = tourContactFormRenderData.isTouringDirectConnectV2Enabled,
            analyticsPropertyData = analyticsPropertyData,
            placement = placement,
        )
        // The entry state is passed through untouched beside the built UI state.
        return InstantBookTourFormModuleState(
            uiState = instantBookTourFormModuleState,
            tourFormEntryState = tourFormEntryState
        )
    }
}
