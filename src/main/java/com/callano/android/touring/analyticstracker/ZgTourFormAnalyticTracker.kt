package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType

/**
 * The tour form's tracker, shared by all its screens. Call the setters before the track methods:
 * the hits carry the displayed form data, tour type and trigger object stored by them.
 */
interface ZgTourFormAnalyticTracker :
    ZgTourRenderAnalyticsTracker,
    ZgTourFormDefaultAnalyticsTracker,
    ZgTourContactFormAnalyticsTracker,
    ZgTourFormInstantBookAnalyticsTracker,
    ZgTourFormConfigAnalyticsTracker,
    ZgTourConfirmationAnalyticsTracker,
    ZgTourPostLeadAnalyticsTracker {

    fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData)

    fun setTourType(tourType: ZgTourType?)

    /**
     * Where the form was opened from: the value of its TourClickstreamTriggerObject.
     */
    fun setTriggerObjectValue(triggerObjectValue: String)

    /**
     * Records that the person left the form.
     */
    fun trackFinishEvent()
}
