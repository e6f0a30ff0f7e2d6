/*
 * Defines the sealed set of agent profile sheet events that travel as ShowcaseEvent, so a when
 * over ShowcaseAgentProfileSheetEvent can cover every case without an else branch. Click events
 * carry the target they act on, and sheet-state events carry an error, an image URL or a display
 * length.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.events

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface ShowcaseAgentProfileSheetEvent : ShowcaseEvent {
    /**
     * url is non-null here, while the profile, reviews and phone payloads may be null.
     */
    @StabilityInferred(parameters = 1)
    data class OnAgentWebsiteClicked(val url: String) : ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentProfileLinkClicked(val profileUrl: String?) : ShowcaseAgentProfileSheetEvent

    /**
     * Carries the whole SocialMediaLink rather than a URL string, the only click event whose
     * payload is a domain type.
     */
    @StabilityInferred(parameters = 0)
    data class OnAgentSocialLinkClicked(val socialMediaLink: SocialMediaLink) :
        ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentReviewsClicked(val reviewsUrl: String?) : ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentPhoneClicked(val phone: String?) : ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentProfileSheetFailedToLoad(val error: String?) : ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentProfileSheetImageFailedToLoad(val imageUrl: String?) : ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentProfileSheetLoadingDisplayed(val displayLength: Long) : ShowcaseAgentProfileSheetEvent

    @StabilityInferred(parameters = 1)
    data class OnAgentProfileSheetDisplayed(val displayLength: Long) : ShowcaseAgentProfileSheetEvent
}
