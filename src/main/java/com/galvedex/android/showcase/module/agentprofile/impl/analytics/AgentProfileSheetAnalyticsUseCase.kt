/*
 * Translates agent profile sheet analytics events into recorder calls, and Anvil contributes it
 * into the app-scope set of ShowcaseAnalyticsUseCase bindings. handle first rejects any event
 * outside ShowcaseAgentProfileSheetAnalyticsEvent, then dispatches on its subtype to a private
 * track method. Each track method gives the recorder a triple of envelope, trigger and semantic
 * constants for the same interaction, plus the caller's details object as received. Display events
 * are filtered by a minimum display time, and social media clicks pick their semantic constant
 * from the link's platform.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks.AgentProfileSheetEnvelopeInfo
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks.AgentProfileSheetSemanticInfo
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks.AgentProfileSheetTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = ShowcaseAnalyticsUseCase::class
)
/**
 * Holds no state beyond the injected recorder, so one instance can serve any number of events.
 */
class AgentProfileSheetAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder
) : ShowcaseAnalyticsUseCase {
    /**
     * The result says whether the event belongs to this sealed type, not whether anything was
     * recorded: a matching display event that is too short still returns true.
     */
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ): Boolean {
        // After this check event is smart cast to the sealed type, which lets the when below match
        // its subtypes without an else branch.
        if (event !is ShowcaseAgentProfileSheetAnalyticsEvent) return false

        when (event) {
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentProfileSheetDisplayed -> {
                // Inclusive bound: a displayTime of 1000 records the display and 999 records
                // nothing, so the caller must supply displayTime in the same unit as
                // MINIMUM_DISPLAY_TIME_IN_MILLISECONDS.
                if (event.displayTime >= MINIMUM_DISPLAY_TIME_IN_MILLISECONDS) {
                    trackShowcaseAgentProfileSheetDisplayed(showcaseAnalyticsDetails)
                }
            }

            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentNameClicked -> {
                trackAgentNameClicked(showcaseAnalyticsDetails)
            }

            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentReviewsClicked -> {
                trackAgentReviewsClicked(showcaseAnalyticsDetails)
            }

            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentPhoneNumberClicked -> {
                trackAgentPhoneNumberClicked(showcaseAnalyticsDetails)
            }

            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentWebsiteLinkClicked -> {
                trackAgentWebsiteLinkClicked(showcaseAnalyticsDetails)
            }

            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentSocialMediaLinkClicked -> {
                // Only this branch reads data from the event; the link is passed on so the
                // semantic info can name the platform.
                trackAgentSocialMediaLinkClicked(showcaseAnalyticsDetails, event.socialMediaLink)
            }
        }
        // Reached for every subtype, including a display that was skipped for being too short.
        return true
    }

    /**
     * Called only once the display-time threshold in handle has been met.
     */
    private fun trackShowcaseAgentProfileSheetDisplayed(
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ) {
        recorder.recordEvent(
            envelopeInfo = AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
            triggerInfo = AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
            semanticInfo = AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    /**
     * Like the other click trackers, this passes the same-named constant from all three data-block
     * types, so adding or renaming an interaction means touching each of those types.
     */
    private fun trackAgentNameClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
            triggerInfo = AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
            semanticInfo = AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    private fun trackAgentReviewsClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
            triggerInfo = AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
            semanticInfo = AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    private fun trackAgentPhoneNumberClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
            triggerInfo = AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
            semanticInfo = AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    private fun trackAgentWebsiteLinkClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
            triggerInfo = AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
            semanticInfo = AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    /**
     * Envelope and trigger stay generic for every platform; only the semantic info varies with the
     * link.
     */
    private fun trackAgentSocialMediaLinkClicked(
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
        socialMediaLink: SocialMediaLink
    ) {
        recorder.recordEvent(
            envelopeInfo = AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED,
            triggerInfo = AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED,
            semanticInfo = getSemanticInfoForSocialMediaLink(socialMediaLink),
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    /**
     * With no else branch, this when expression compiles only while every SocialMediaLink subtype
     * is listed, so a new platform needs its own semantic constant here; for example, a TikTok
     * link yields SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TIKTOK.
     */
    private fun getSemanticInfoForSocialMediaLink(socialMediaLink: SocialMediaLink) =
        when (socialMediaLink) {
            is SocialMediaLink.Instagram -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_INSTAGRAM
            is SocialMediaLink.TikTok -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TIKTOK
            is SocialMediaLink.Facebook -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_FACEBOOK
            is SocialMediaLink.LinkedIn -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_LINKEDIN
            is SocialMediaLink.Twitter -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TWITTER
            is SocialMediaLink.YouTube -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_YOUTUBE
        }
}

/**
 * File-private threshold of one second before the sheet counts as displayed; a value equal to it
 * passes.
 */
private const val MINIMUM_DISPLAY_TIME_IN_MILLISECONDS = 1000L
