/*
 * Declares the analytics surface for the tour management screen. Callers first pass context
 * through the three setters (displayed form data, tour type and close event), so that later track
 * calls can attach it. The track methods then report page views, button clicks and cancel results.
 * The last two methods forward clickstream events that arrive already described.
 */
package com.galvedex.android.touring.tmp.analytics

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.tmp.models.ZgTourTmpClickstreamEvent

interface ZgTourTmpAnalyticsTracker {
    fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData)
    fun setTourType(tourType: ZgTourType?)
    fun setCloseEvent(closeEvent: ZgTourTmpClickstreamEvent?)
    fun trackStandalonePageView(deepLinkUrl: String?)
    fun trackLoginPromptDifferentEmailPageView()
    fun trackLoginPromptPageView()
    fun trackRescheduleTourPageView()
    fun trackFinishEvent()
    fun trackViewHomeDetailsEvent()
    fun trackViewDirectionsEvent()
    fun trackSignInClickEvent()
    fun trackFullViewEvent()
    fun trackViewAgentEmailEvent()
    fun trackClickAgentPhoneEvent()
    fun trackCancelTourEvent()
    fun trackCancelTourErrorEvent()
    fun trackCancelTourSuccessEvent()
    fun trackRescheduleTourEvent()

    fun trackImpressionEvent(impressionEvent: ZgTourTmpClickstreamEvent)
    fun trackInteractionEvent(interactionEvent: ZgTourTmpClickstreamEvent)
}
