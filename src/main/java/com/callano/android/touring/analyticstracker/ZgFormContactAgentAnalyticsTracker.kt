/*
 * Sends the contact agent form's analytics two ways: Google Analytics events under the category
 * "Contact Agent" through trackGaEvent, and clickstream lanes through trackClickstream. Both paths
 * return without sending anything while ZgTour.isAnalyticsContractSet is false, so hits made
 * before the host sets its analytics are dropped, not queued. Each lane is built when it is sent,
 * from displayedFormData and the tour type stored by setSessionData. Set both before the first
 * track call, or earlier hits go out with the default texts and no tour type.
 */
package com.callano.android.touring.analyticstracker

import com.callano.android.touring.ZgTour
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

/**
 * Analytics of the contact agent form (Google Analytics events and clickstream lanes), sent through
 * the host's [ZgTour.analyticsContract]. Each event carries what the form displayed
 * ([displayedFormData]) and the session set by [setSessionData].
 */
class ZgFormContactAgentAnalyticsTracker {

    /**
     * The texts the form displayed: its title, its submit button and its fields' labels.
     */
    data class DisplayedFormData(
        val title: String = "Contact agent",
        val button: Array<String> = arrayOf("Send"),
        val field: Array<String> = arrayOf("Name", "Phone", "Email", "Message"),
    )

    /**
     * Read on every hit, so a new value changes only later hits. The impression event's label is
     * its title, and each lane joins the button and field arrays with commas, e.g.
     * "Name,Phone,Email,Message" with the defaults.
     */
    var displayedFormData = DisplayedFormData()

    /**
     * Sent as the lane's tourTypeTxt by its enum name; it stays null until setSessionData gives
     * one.
     */
    private var tourType: ZgTourType? = null

    private var financingCheckboxData: FinancingCheckboxData? = null

    /**
     * Overwrites both values on each call, so passing null clears one set before.
     */
    fun setSessionData(tourType: ZgTourType?, financingCheckboxData: FinancingCheckboxData?) {
        this.tourType = tourType
        this.financingCheckboxData = financingCheckboxData
    }

    fun trackGaImpressionEvent() = trackGaEvent(ACTION_IMPRESSION, displayedFormData.title)

    /**
     * The zip code is the event's label as given, null included.
     */
    fun trackGaSubmitEvent(zipCode: String?) = trackGaEvent(ACTION_SUBMIT, zipCode)

    /**
     * The label is "checked" or "unchecked", so the two outcomes split in reports under one
     * action.
     */
    fun trackGaFinancingCheckboxSubmitEvent(isZhlChecked: Boolean) =
        trackGaEvent(ACTION_FINANCING_SUBMIT, if (isZhlChecked) "checked" else "unchecked")

    /**
     * No label: the error event carries only its action.
     */
    fun trackGaSubmissionErrorEvent() = trackGaEvent(ACTION_SUBMIT_ERROR, null)

    fun trackPhoneClickedEvent() = trackGaEvent(ACTION_PHONE_CLICK, null)

    /**
     * financeInd is null when the form data has no lead submit data, no checkbox data or no
     * checkbox type. Otherwise it is true for any type but FinanceType.NONE, so it tells whether a
     * financing checkbox was offered, not whether it was checked.
     */
    fun trackClickstreamImpressionEvent(contactFormData: ZgFormContactFormData, location: ContactFormLocation) {
        trackClickstream(
            triggerType = "Impression",
            triggerObject = "contact_agent_form",
            location = location,
            financeInd = contactFormData.leadSubmitFormData?.financingCheckboxData?.financeCheckboxType
                ?.let { it != FinanceType.NONE }
        )
    }

    /**
     * Unlike the impression, financeInd here is whether the submitted checkbox was checked (null
     * without checkbox data), and the placement's enum name becomes the trigger source.
     */
    fun trackClickstreamSubmitEvent(
        submissionData: ZgFormContactFormSubmissionData,
        placement: TourFormPlacement,
        location: ContactFormLocation,
    ) {
        trackClickstream(
            triggerType = "Interaction",
            triggerObject = "contact_agent_form_submit",
            location = location,
            financeInd = submissionData.financingCheckboxData?.isCheckboxChecked,
            source = placement.name
        )
    }

    /**
     * financeInd is the checkbox's checked state at the moment it was shown.
     */
    fun trackCheckboxImpression(checkboxData: FinancingCheckboxData, location: ContactFormLocation) {
        trackClickstream(
            triggerType = "Impression",
            triggerObject = "contact_agent_form_finance_checkbox",
            location = location,
            financeInd = checkboxData.isCheckboxChecked
        )
    }

    /**
     * The placement's enum name is the label, so closes can be told apart by where the form sat.
     */
    fun trackCloseEvent(placement: TourFormPlacement) = trackGaEvent(ACTION_CLOSE, placement.name)

    private fun trackGaEvent(action: String, label: String?) {
        if (!isAnalyticsSet()) return
        // Value, custom dimensions and lane are all empty, so a GA event carries only category,
        // action and label.
        ZgTour.analyticsContract.trackEvent(CATEGORY, action, label, null, emptyMap(), null)
    }

    private fun trackClickstream(
        triggerType: String,
        triggerObject: String,
        location: ContactFormLocation,
        financeInd: Boolean?,
        source: String? = null,
    ) {
        if (!isAnalyticsSet()) return
        // The trigger source is left null except for the submit lane, which passes the placement.
        val lane = Clickstream(
            clickstreamTrigger = ClickstreamTrigger(
                triggerLocationNm = location.value,
                triggerTypeNm = triggerType,
                triggerObjectNm = triggerObject,
                triggerSourceNm = source
            ),
            contactRequestForm = ContactRequestForm(
                titleTxt = displayedFormData.title,
                displayedButtonTxt = displayedFormData.button.joinToString(","),
                displayedFieldTxt = displayedFormData.field.joinToString(","),
                financeInd = financeInd,
                tourTypeTxt = tourType?.name
            )
        )
        ZgTour.analyticsContract.trackEvent(lane)
    }

    /**
     * Checked on every hit, so tracking starts as soon as the host sets its analytics contract.
     */
    private fun isAnalyticsSet(): Boolean = ZgTour.isAnalyticsContractSet

    private companion object {
        const val CATEGORY = "Contact Agent"
        const val ACTION_IMPRESSION = "Impression"
        const val ACTION_SUBMIT = "Submit"
        const val ACTION_FINANCING_SUBMIT = "Financing Checkbox Submit"
        const val ACTION_SUBMIT_ERROR = "Submit Error"
        const val ACTION_PHONE_CLICK = "Phone Click"
        const val ACTION_CLOSE = "Close"
    }
}
