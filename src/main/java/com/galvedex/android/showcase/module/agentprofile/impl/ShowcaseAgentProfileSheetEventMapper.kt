/*
 * Translates each event from the shared agent profile sheet into the showcase module's own event
 * type, keeping the single payload value of each event. The `when` is used as an expression with
 * only `is` branches and no `else`, so it compiles only because every subtype of
 * AgentProfileSheetEvent has a branch. Adding a subtype there breaks this build until a matching
 * branch is added here.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.showcase.module.agentprofile.impl.events.ShowcaseAgentProfileSheetEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

class ShowcaseAgentProfileSheetEventMapper {
    /**
     * Returns exactly one ShowcaseEvent per input and never drops an event, so callers can forward
     * the result straight on.
     */
    fun mapToShowcaseHdpUserEvent(agentProfileSheetEvent: AgentProfileSheetEvent): ShowcaseEvent {
        return when (agentProfileSheetEvent) {
            is AgentProfileSheetEvent.OnAgentSocialLinkClicked -> {
                ShowcaseAgentProfileSheetEvent.OnAgentSocialLinkClicked(agentProfileSheetEvent.socialMediaLink)
            }

            is AgentProfileSheetEvent.OnAgentPhoneClicked -> {
                ShowcaseAgentProfileSheetEvent.OnAgentPhoneClicked(agentProfileSheetEvent.phone)
            }

            is AgentProfileSheetEvent.OnAgentWebsiteClicked -> {
                ShowcaseAgentProfileSheetEvent.OnAgentWebsiteClicked(agentProfileSheetEvent.url)
            }

            is AgentProfileSheetEvent.OnAgentProfileLinkClicked -> {
                ShowcaseAgentProfileSheetEvent.OnAgentProfileLinkClicked(agentProfileSheetEvent.profileUrl)
            }
            is AgentProfileSheetEvent.OnAgentReviewsClicked -> {
                ShowcaseAgentProfileSheetEvent.OnAgentReviewsClicked(agentProfileSheetEvent.reviewsUrl)
            }
            is AgentProfileSheetEvent.OnProfileFailedToLoad -> {
                // The error message is carried over as is, whatever its content.
                ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetFailedToLoad(agentProfileSheetEvent.errorMessage)
            }
            is AgentProfileSheetEvent.OnLoadingPlaceholderDismiss -> {
                // A dismissal of the loading placeholder is reported as a loading-displayed event,
                // with displayLength passed through unchanged.
                ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetLoadingDisplayed(agentProfileSheetEvent.displayLength)
            }

            is AgentProfileSheetEvent.OnDismiss -> {
                // A dismissal of the sheet itself becomes a sheet-displayed event, so the time
                // shown reaches the showcase side through displayLength.
                ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetDisplayed(agentProfileSheetEvent.displayLength)
            }
            is AgentProfileSheetEvent.OnImageFailedToLoad -> {
                ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetImageFailedToLoad(agentProfileSheetEvent.imageUrl)
            }
        }
    }
}
