/*
 * Declares the tracking calls for the tour contact form. These cover page and financing checkbox
 * views, the checkbox being checked or not, submission errors, learn more, change date and time,
 * email contact and the final schedule submission. It extends the time selection and render
 * trackers, so an implementation must also provide their calls, and one object can serve the whole
 * flow.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData

interface ZgTourContactFormAnalyticsTracker : ZgTourTimeSelectionAnalyticsTracker, ZgTourRenderAnalyticsTracker {

    fun trackTourFormContactFormPageView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData
    )

    fun trackContactFormZhlCheckboxCheckedEvent()

    fun trackContactFormZhlCheckboxNotCheckedEvent()

    fun trackContactFormSubmissionErrorEvent()

    fun trackTourFormContactFormCheckboxView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData,
        financingCheckboxData: CheckboxData.FinancingCheckboxData
    )

    fun trackLearnMoreEvent()

    fun trackChangeDateTimeEvent()

    fun trackEmailContactFormEvent(zipCode: String)

    /**
     * Takes both what was shown and what was submitted, plus where the contact form sat.
     */
    fun trackScheduleATourSubmittedEvent(
        eventType: TourClickstreamEventType,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        contactFormLocation: ContactFormLocation
    )
}
