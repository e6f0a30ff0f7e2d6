/*
 * Implements the tour management tracker by sending every event through ZgTour.analyticsContract,
 * either as a screen view or as a Homes-category event, usually with a clickstream lane attached.
 * Each lane is assembled from envelope, trigger and semantic blocks plus a contact request form
 * built from the current displayed form data and tour type. The setters store mutable state that
 * later calls read. Custom dimensions are rebuilt on every call from the constructor values and
 * the current tour type. setDisplayedFormData must run before any method that builds a contact
 * request form, or the lateinit field throws.
 */
package com.galvedex.android.touring.tmp.analytics

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.tmp.models.ZgTourTmpClickstreamEvent
import com.galvedex.android.touring.tmp.models.ZgTourTmpType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.ZgTour

/**
 * tmpType and uniqueContactId are always sent as custom dimensions, while adsDisplayVariant is
 * sent only when non-null. uniqueContactId also serves as the tmpId in every contact request form.
 */
internal class ZgTourTmpAnalyticsTrackerImpl(
    private val tmpType: ZgTourTmpType,
    private val uniqueContactId: String,
    private val adsDisplayVariant: String? = null
) : ZgTourTmpAnalyticsTracker {

    private var tourType: ZgTourType? = null
    /**
     * Reading this before setDisplayedFormData throws UninitializedPropertyAccessException, and
     * every lane-building path reads it.
     */
    private lateinit var displayedFormData: ZgTourDisplayedFormData
    /**
     * trackFinishEvent turns this into the Exit lane. While it is null, Exit is still sent, but
     * without a lane.
     */
    private var closeEvent: ZgTourTmpClickstreamEvent? = null

    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        this.displayedFormData = displayedFormData
    }

    override fun setTourType(tourType: ZgTourType?) {
        this.tourType = tourType
    }

    override fun setCloseEvent(closeEvent: ZgTourTmpClickstreamEvent?) {
        this.closeEvent = closeEvent
    }

    /**
     * The deep link URL, which may be null, ends up in the trigger block of the page view lane.
     */
    override fun trackStandalonePageView(deepLinkUrl: String?) {
        trackTmpPageView(
            screenName = "/zillowmap/touring/TMP-details-full",
            tourType = tourType,
            displayedFormData = displayedFormData,
            deepLinkUrl = deepLinkUrl
        )
    }

    /**
     * Neither login prompt view reads displayedFormData, so both work before setDisplayedFormData.
     * They send only the screen name and custom dimensions.
     */
    override fun trackLoginPromptDifferentEmailPageView() {
        ZgTour.analyticsContract.trackScreen(
            screenName = "/zillowmap/touring/login-prompt-different-email",
            customDimens = this.getCustomDimenMap(),
            newLane = null
        )
    }

    override fun trackLoginPromptPageView() {
        ZgTour.analyticsContract.trackScreen(
            screenName = "/zillowmap/touring/login-prompt",
            customDimens = this.getCustomDimenMap(),
            newLane = null
        )
    }

    override fun trackRescheduleTourPageView() {
        // The lane marks this as a VIEW trigger from tour management with VIEW_CONTENT semantics
        // under the instant book tour event type, while the legacy screen name is the scheduling
        // page.
        val ecsBlock = buildClickstreamEnvelopeBlock(eventType = TourClickstreamEventType.VIEW_INSTANT_BOOK_TOUR)
        val semanticBlock = buildClickstreamSemantic(
            event = TourClickstreamSemanticEvent.VIEW_CONTENT,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )
        val triggerBlock = buildClickstreamTriggerBlock(
            location = TourClickstreamTriggerLocation.TOUR_MANAGEMENT,
            type = TourClickstreamTriggerType.VIEW,
            obj = TourClickstreamTriggerObject.NONE,
            source = TourClickstreamTriggerSource.TOUR_MANAGEMENT
        )
        val clickstream = buildClickstreamLane(
            ecsBlock,
            triggerBlock,
            semanticBlock,
            getClickstreamContactRequestForm(displayedFormData, tourType)
        )
        ZgTour.analyticsContract.trackScreen(
            screenName = "/zillowmap/touring/scheduling",
            customDimens = getCustomDimenMap(),
            newLane = clickstream
        )
    }

    override fun trackFinishEvent() {
        // The safe call skips building the contact form when no close event is set. In that case
        // displayedFormData is not read and Exit goes out with a null lane.
        val clickstream = closeEvent?.asClickstreamLane(
            contactRequestForm = getClickstreamContactRequestForm(displayedFormData, tourType)
        )
        trackTmpEvent("Exit", clickstream)
    }

    override fun trackViewHomeDetailsEvent() {
        trackTmpButtonEvent(
            action = "ViewHomeDetails",
            displayedFormData = displayedFormData,
            eventType = TourClickstreamEventType.TMP_HOME_DETAILS_BUTTON,
            triggerSource = TourClickstreamTriggerSource.HOME_DETAILS
        )
    }

    override fun trackViewDirectionsEvent() {
        trackTmpButtonEvent(
            action = "ViewDirections",
            displayedFormData = displayedFormData,
            eventType = TourClickstreamEventType.TMP_DIRECTIONS_BUTTON,
            triggerSource = TourClickstreamTriggerSource.DIRECTIONS
        )
    }

    override fun trackSignInClickEvent() {
        // These plain events carry no lane, only the action name and the custom dimensions.
        trackTmpEvent("ClickSignIn")
    }

    override fun trackFullViewEvent() {
        trackTmpEvent("TMPFullViewRender")
    }

    override fun trackViewAgentEmailEvent() {
        trackTmpEvent("ViewAgentEmail")
    }

    override fun trackClickAgentPhoneEvent() {
        trackTmpEvent("ClickAgentPhone")
    }

    override fun trackCancelTourEvent() {
        trackTmpButtonEvent(
            action = "CancelTour",
            displayedFormData = displayedFormData,
            eventType = TourClickstreamEventType.TMP_CANCEL_TOUR_BUTTON,
            triggerSource = TourClickstreamTriggerSource.CANCEL_TOUR
        )
    }

    override fun trackCancelTourErrorEvent() {
        trackTmpEvent("CancelATourError")
    }

    override fun trackCancelTourSuccessEvent() {
        trackTmpEvent("CancelATourSuccess")
    }

    override fun trackRescheduleTourEvent() {
        trackTmpButtonEvent(
            "RescheduleTour",
            displayedFormData,
            eventType = TourClickstreamEventType.TMP_RESCHEDULE_TOUR_BUTTON,
            triggerSource = TourClickstreamTriggerSource.BUTTON_TO_RESCHEDULE_TOUR
        )
    }

    /**
     * Shared by the four button events. Trigger location, type and object, plus the CLICK_NAV
     * semantic event, are fixed, so only the event type and trigger source vary between buttons.
     * Form data arrives as an argument, but tour type is read from the field.
     */
    private fun trackTmpButtonEvent(
        action: String,
        displayedFormData: ZgTourDisplayedFormData,
        eventType: TourClickstreamEventType,
        triggerSource: TourClickstreamTriggerSource
    ) {
        val ecsBlock = buildClickstreamEnvelopeBlock(eventType = eventType)
        val triggerBlock = buildClickstreamTriggerBlock(
            location = TourClickstreamTriggerLocation.TOUR_MANAGEMENT,
            type = TourClickstreamTriggerType.INTERACTION,
            obj = TourClickstreamTriggerObject.TOUR_MANAGEMENT,
            source = triggerSource
        )
        val semanticBlock = buildClickstreamSemantic(
            event = TourClickstreamSemanticEvent.CLICK_NAV,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )
        val clickstream = buildClickstreamLane(
            ecsBlock,
            triggerBlock,
            semanticBlock,
            getClickstreamContactRequestForm(displayedFormData, tourType)
        )

        trackTmpEvent(action, clickstream)
    }

    /**
     * Every legacy event goes under category "Homes" with no label (the contract has no
     * subcategory, so "Touring" is not sent).
     */
    private fun trackTmpEvent(
        action: String,
        newLane: Clickstream? = null,
    ) {
        // value is also left null, and with the default newLane the call carries only the action
        // and the dimensions.
        ZgTour.analyticsContract.trackEvent(
            category = "Homes",
            action = action,
            label = null,
            value = null,
            customDimens = getCustomDimenMap(),
            newLane = newLane
        )
    }

    /**
     * Unlike the button events, the trigger here is an IMPRESSION located at HOME_DETAILS.
     */
    private fun trackTmpPageView(
        screenName: String,
        tourType: ZgTourType?,
        displayedFormData: ZgTourDisplayedFormData,
        deepLinkUrl: String?
    ) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(eventType = TourClickstreamEventType.TMP_VIEW)
        val triggerBlock = buildClickstreamTriggerBlock(
            location = TourClickstreamTriggerLocation.HOME_DETAILS,
            type = TourClickstreamTriggerType.IMPRESSION,
            obj = TourClickstreamTriggerObject.NONE,
            source = TourClickstreamTriggerSource.TOUR_MANAGEMENT,
            url = deepLinkUrl
        )
        val semanticBlock = buildClickstreamSemantic(
            event = TourClickstreamSemanticEvent.VIEW_CONTENT,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )
        val formDataBlock = getClickstreamContactRequestForm(displayedFormData, tourType)
        val clickstream =
            buildClickstreamLane(envelopeBlock, triggerBlock, semanticBlock, formDataBlock)

        // The tourType parameter shapes only the form block; dimension 126 still comes from the
        // field through getCustomDimenMap.
        ZgTour.analyticsContract.trackScreen(
            screenName, getCustomDimenMap(), clickstream
        )
    }

    // Custom dimension slots: 127 TMP type, 83 contact id, 126 tour type, 27 ads display variant
    private fun getCustomDimenMap(): Map<Int, String?> {
        // Built fresh on every call, so a later setTourType shows up on the next event. For
        // example, with tourType and adsDisplayVariant both null the map holds only keys 127 and
        // 83, and setting a tour type adds 126 with the enum constant's name.
        val map = mutableMapOf<Int, String?>(
            127 to tmpType.value,
            83 to uniqueContactId
        )
        tourType?.let { map[126] = it.name }
        adsDisplayVariant?.let { map[27] = it }
        return map
    }

    private fun getClickstreamContactRequestForm(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?
    ): ContactRequestForm {
        // formId comes from the toolbar title and interactionType is always "tour". Buttons and
        // fields are passed straight from the displayed form, and tmpId repeats uniqueContactId.
        return buildClickstreamContactRequestForm(
            formId = displayedFormData.toolbarTitle,
            interactionType = "tour",
            buttons = displayedFormData.buttonLabels,
            fields = displayedFormData.formFields,
            tourType = tourType,
            tmpId = uniqueContactId,
        )
    }

    /**
     * Impression events go out through the lane-only trackScreen call, and if conversion yields
     * null nothing is sent.
     */
    override fun trackImpressionEvent(impressionEvent: ZgTourTmpClickstreamEvent) {
        impressionEvent.asClickstreamLane(
            getClickstreamContactRequestForm(displayedFormData, tourType)
        )?.let { ZgTour.analyticsContract.trackScreen(it) }
    }

    /**
     * Works the same way as impressions, but uses the lane-only trackEvent call.
     */
    override fun trackInteractionEvent(interactionEvent: ZgTourTmpClickstreamEvent) {
        interactionEvent.asClickstreamLane(
            getClickstreamContactRequestForm(displayedFormData, tourType)
        )?.let { ZgTour.analyticsContract.trackEvent(it) }
    }
}
