/*
 * Defines the closed set of events the agent profile sheet emits; because the interface is sealed,
 * a when over these events can be exhaustive without an else branch.
 */
package com.galvedex.android.agentprofilesheet.event

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink

sealed interface AgentProfileSheetEvent {
    data class OnDismiss(
        val displayLength: Long,
    ) : AgentProfileSheetEvent

    data class OnLoadingPlaceholderDismiss(
        val displayLength: Long,
    ) : AgentProfileSheetEvent

    /**
     * errorMessage is nullable, so a handler must cope with a failure that carries no message.
     */
    data class OnProfileFailedToLoad(
        val errorMessage: String?,
    ) : AgentProfileSheetEvent

    data class OnImageFailedToLoad(
        val imageUrl: String?,
    ) : AgentProfileSheetEvent

    data class OnAgentProfileLinkClicked(
        val profileUrl: String?,
    ) : AgentProfileSheetEvent

    data class OnAgentPhoneClicked(
        val phone: String?,
    ) : AgentProfileSheetEvent

    /**
     * Unlike the other link events, the website URL is non-null, so a sender must have a URL
     * before emitting this event.
     */
    data class OnAgentWebsiteClicked(
        val url: String,
    ) : AgentProfileSheetEvent

    data class OnAgentSocialLinkClicked(
        val socialMediaLink: SocialMediaLink,
    ) : AgentProfileSheetEvent

    data class OnAgentReviewsClicked(
        val reviewsUrl: String?,
    ) : AgentProfileSheetEvent
}
