/*
 * Defines the closed set of agent profile sheet events that AgentProfileSheetAnalyticsUseCase
 * accepts; because the interface is sealed, the when in that class must match every subtype.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface ShowcaseAgentProfileSheetAnalyticsEvent : ShowcaseAnalyticsEvent {

    /**
     * displayTime is checked against a 1000 millisecond minimum before anything is recorded.
     */
    data class OnAgentProfileSheetDisplayed(
        val displayTime: Long,
    ) : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentNameClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentReviewsClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentPhoneNumberClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentWebsiteLinkClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    /**
     * The subtype of the link decides which platform-specific semantic info is recorded.
     */
    data class OnAgentSocialMediaLinkClicked(
        val socialMediaLink: SocialMediaLink
    ) : ShowcaseAgentProfileSheetAnalyticsEvent
}
