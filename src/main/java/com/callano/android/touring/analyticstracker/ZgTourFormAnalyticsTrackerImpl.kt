/*
 * Turns each tour form call into a hit on the host's analytics: a screen hit with a fixed path for
 * page views, or an event under "Touring" labelled with the variant. Both kinds carry a custom
 * dimension map built at send time from the state stored by the setters and the page view methods,
 * plus the lead id and referral URL fixed at construction. The page view methods store the
 * displayed form data they get before sending, so their own hit already carries the new title.
 * setTourType and setSessionData write the same tour type, and the later call wins.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.ZgTour

/**
 * Sends the tour form's hits to the host app's analytics. Events go under category "Touring",
 * labelled with the form variant.
 */
internal class ZgTourFormAnalyticsTrackerImpl(
    private val variant: String,
    private val leadId: String?,
    private val referralUrl: String?,
) : ZgTourFormAnalyticTracker {

    /**
     * Null until setDisplayedFormData or a page view stores one; while it is null, slot 128 is
     * left out.
     */
    private var displayedFormData: ZgTourDisplayedFormData? = null
    private var tourType: ZgTourType? = null
    /**
     * Starts at the NONE trigger object's value, so slot 129 is in every hit even before
     * setTriggerObjectValue runs.
     */
    private var triggerObjectValue: String = TourClickstreamTriggerObject.NONE.value

    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        this.displayedFormData = displayedFormData
    }

    override fun setTourType(tourType: ZgTourType?) {
        this.tourType = tourType
    }

    override fun setTriggerObjectValue(triggerObjectValue: String) {
        this.triggerObjectValue = triggerObjectValue
    }

    override fun trackInitialRenderEvent() {
        trackFormEvent("TouringInitialRender")
    }

    /**
     * Writes the same field as setTourType, so whichever of the two runs last gives slot 126.
     */
    override fun setSessionData(tourType: ZgTourType) {
        this.tourType = tourType
    }

    override fun trackTourFormTimeManagementPageView(
        eventType: TourClickstreamEventType,
        triggerLocation: TourClickstreamTriggerLocation,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData
    ) {
        // Stored before the screen hit, so slot 128 holds this page's toolbar title rather than
        // one from an earlier page.
        this.displayedFormData = displayedFormData
        trackFormScreen("/zillowmap/touring/time-selection")
    }

    override fun trackDateTimeSubmittedEvent(
        displayedFormData: ZgTourDisplayedFormData,
        triggerSource: TourClickstreamTriggerSource,
        contactFormLocation: ContactFormLocation
    ) {
        trackFormEvent("DateTimeSubmitted")
    }

    override fun trackTourFormContactFormPageView(contactFormLocation: ContactFormLocation, displayedFormData: ZgTourDisplayedFormData) {
        // Stored first for the same reason as on the time selection page: the hit's title slot
        // must match this page.
        this.displayedFormData = displayedFormData
        trackFormScreen("/zillowmap/touring/contact-form")
    }

    /**
     * The checked and unchecked states go out as separate actions, not as one action with a label.
     */
    override fun trackContactFormZhlCheckboxCheckedEvent() {
        trackFormEvent("ZHLCheckboxChecked")
    }

    override fun trackContactFormZhlCheckboxNotCheckedEvent() {
        trackFormEvent("ZHLCheckboxNotChecked")
    }

    override fun trackContactFormSubmissionErrorEvent() {
        trackFormEvent("SubmissionError")
    }

    override fun trackTourFormContactFormCheckboxView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData,
        financingCheckboxData: CheckboxData.FinancingCheckboxData
    ) {
        trackFormEvent("FinancingCheckboxView")
    }

    override fun trackLearnMoreEvent() {
        trackFormEvent("LearnMore")
    }

    override fun trackTourFormLearnMorePageView() {
        trackFormScreen("/zillowmap/touring/instant-book-learn-more")
    }

    override fun trackChangeDateTimeEvent() {
        trackFormEvent("ChangeDateTime")
    }

    override fun trackEmailContactFormEvent(zipCode: String) {
        trackFormEvent("EmailContactForm")
    }

    override fun trackScheduleATourSubmittedEvent(
        eventType: TourClickstreamEventType,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        contactFormLocation: ContactFormLocation
    ) {
        trackFormEvent("ScheduleATourSubmitted")
    }

    override fun trackTourFormConfirmationPageView() {
        trackFormScreen("/zillowmap/touring/confirmation")
    }

    override fun trackStandardTourABCFirstTimeBuyerEvent() {
        trackFormEvent("ABCFirstTimeBuyer")
    }

    override fun trackTourFormWebViewAbcQstPageView() {
        trackFormScreen("/zillowmap/touring/abc-questionnaire")
    }

    /**
     * Sent as the "Exit" action, with the same dimensions as the form's other events.
     */
    override fun trackFinishEvent() {
        trackFormEvent("Exit")
    }

    private fun trackFormScreen(screenName: String) {
        // A screen hit carries the same dimension map as an event but no category or label, so the
        // variant is not in it.
        ZgTour.analyticsContract.trackScreen(screenName, getCustomDimenMap(), null)
    }

    private fun trackFormEvent(action: String) {
        // The label is always the variant from construction; value and lane are null.
        ZgTour.analyticsContract.trackEvent(
            category = "Touring",
            action = action,
            label = variant,
            value = null,
            customDimens = getCustomDimenMap(),
            newLane = null
        )
    }

    // Custom dimension slots: 126 tour type, 83 lead id, 128 form title, 129 trigger object,
    // 130 referral url; a slot whose value is unknown is left out.
    private fun getCustomDimenMap(): Map<Int, String?> {
        // A new map is built on each call, so the hit never shares the tracker's state. With tour
        // type T, lead "L1" and nothing else set, the map is {129 to the NONE value, 126 to
        // T.name, 83 to "L1"}.
        val map = mutableMapOf<Int, String?>(129 to triggerObjectValue)
        tourType?.let { map[126] = it.name }
        leadId?.let { map[83] = it }
        displayedFormData?.let { map[128] = it.toolbarTitle }
        referralUrl?.let { map[130] = it }
        return map
    }
}
