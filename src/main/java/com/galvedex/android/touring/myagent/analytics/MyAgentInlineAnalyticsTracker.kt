/*
 * Sends one analytics event per user action on the my-agent inline forms and agent card, all under
 * one fixed category. Each public tracker only passes its action name to track. Call
 * setSessionData first: until then the label is null, and each later call replaces it with the
 * home's zpid as text.
 */
package com.galvedex.android.touring.myagent.analytics

import com.callano.android.touring.ZgTour
import com.galvedex.android.touring.models.ZgTourFormData
import javax.inject.Inject

/**
 * Analytics of the my-agent inline forms and agent card: each user action is one event of the
 * "My Agent" category, labelled with the home's zpid of the last [setSessionData].
 */
class MyAgentInlineAnalyticsTracker @Inject constructor() {

    /**
     * Null until setSessionData runs; every event reads it, so events sent earlier carry no label.
     */
    private var label: String? = null

    fun setSessionData(formData: ZgTourFormData) {
        label = formData.zpid.toString()
    }

    fun trackSendMessageSuccessEvent() = track("send_message_success")

    fun trackReconnectionBottomSheetImpression() = track("reconnection_sheet_impression")

    fun trackReconnectionBottomSheetNewAgentComplete() = track("reconnection_sheet_new_agent_complete")

    fun trackReconnectionBottomSheetContinueComplete() = track("reconnection_sheet_continue_complete")

    fun trackAgentCardClick() = track("agent_card_click")

    fun trackBottomSheetRemoveAgentClick() = track("options_sheet_remove_agent_click")

    fun trackBottomSheetAgentProfileClick() = track("options_sheet_agent_profile_click")

    fun trackRemoveAgentSheetContinueWithAgentClick() = track("removal_sheet_continue_click")

    fun trackRemoveAgentSheetRemoveAgentClick() = track("removal_sheet_remove_agent_click")

    fun trackTourFormImpression() = track("tour_form_impression")

    fun trackTourFormCtaClick() = track("tour_form_cta_click")

    private fun track(action: String) {
        // The event is dropped, and not queued, unless ZgTour reports an analytics contract as
        // set.
        if (ZgTour.isAnalyticsContractSet) {
            // Only category, action and label vary between events; the remaining arguments are
            // always null or empty.
            ZgTour.analyticsContract.trackEvent(CATEGORY, action, label, null, emptyMap(), null)
        }
    }

    private companion object {
        const val CATEGORY = "My Agent"
    }
}
