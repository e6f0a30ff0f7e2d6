package com.callano.android.touring.util

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import javax.inject.Inject

/**
 * Turns a touring form's data into the submit flow's input: the home, whether a tour is asked
 * for, where the form was opened and the tour type.
 */
class SubmitFlowInputConverter @Inject constructor() {

    /**
     * For a form about to open: a known tour type requests a tour, none contacts an agent.
     */
    fun convert(
        formData: ZgTourFormData,
        propertyTourType: ZgFormPropertyTourType?,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ): SubmitFlowInputData {
        val tourType = SubmitFlowTourType.find(propertyTourType?.name)
        return SubmitFlowInputData(
            zpid = formData.zpid,
            requestType = if (tourType == SubmitFlowTourType.NONE) {
                SubmitFlowRequestType.CONTACT_AGENT
            } else {
                SubmitFlowRequestType.REQUEST_TOUR
            },
            requestSource = getRequestSource(formData.contactFormLocation),
            tourType = tourType,
        )
    }

    /**
     * For a lead just sent: a touring lead requests a tour of the home's tour type.
     */
    fun convert(
        leadSubmissionData: ZgFormLeadSubmissionData,
        debounce: Boolean,
        disableOpenTouringConfirmation: Boolean,
    ): SubmitFlowInputData {
        val isTour = leadSubmissionData.isTouringLead || leadSubmissionData.shouldStartTouring
        return SubmitFlowInputData(
            zpid = leadSubmissionData.zpid,
            requestType = if (isTour) SubmitFlowRequestType.REQUEST_TOUR else SubmitFlowRequestType.CONTACT_AGENT,
            requestSource = getRequestSource(leadSubmissionData.impressionData.contactFormLocation),
            tourType = SubmitFlowTourType.find(
                leadSubmissionData.propertyData.eligibilityData?.propertyTourTypeString
            ),
            debounce = debounce,
            disableOpenTouringConfirmation = disableOpenTouringConfirmation,
        )
    }

    private fun getRequestSource(location: ContactFormLocation): SubmitFlowRequestSource =
        when (location) {
            ContactFormLocation.HDP_INLINE_CTA -> SubmitFlowRequestSource.HDP_INLINE
            ContactFormLocation.PHOTO_GALLERY_CTA -> SubmitFlowRequestSource.HDP_PHOTO_GALLERY_END
            ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA -> SubmitFlowRequestSource.SAVED_HOME
            else -> SubmitFlowRequestSource.HDP_CTA
        }
}
