/*
 * Routes the agent profile sheet's UI events to three sinks: an analytics handler, a telemetry
 * handler and an action handler that opens the dialer or a URL. `handle` turns down any event that
 * is not a `ShowcaseAgentProfileSheetEvent` by returning false. A matching event goes to one
 * private method per subtype, and then `handle` returns true. Click methods send telemetry first,
 * then analytics, then the action. Phone, profile and reviews clicks do nothing when their value
 * is null. Load, loading and failure events reach only telemetry.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.ShowcaseAgentProfileSheetAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

/**
 * An [ShowcaseEventHandler] for all [ShowcaseAgentProfileSheetEvent]s.
 */
@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
/**
 * Contributed as a multibinding in `AnvilHdpComposeViewModelScope`, so it joins the set of
 * `ShowcaseEventHandler`s bound in that scope.
 */
class ShowcaseAgentProfileSheetEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {
    /**
     * Returns true for every `ShowcaseAgentProfileSheetEvent`, even when the chosen method sends
     * nothing because a field is null or blank.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // After this check `event` is smart-cast to `ShowcaseAgentProfileSheetEvent`, so the
        // branches below can test its subtypes directly.
        if (event !is ShowcaseAgentProfileSheetEvent) {
            return false
        }

        when (event) {
            is ShowcaseAgentProfileSheetEvent.OnAgentPhoneClicked -> onAgentPhoneClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileLinkClicked -> onAgentProfileLinkClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetDisplayed -> onAgentProfileSheetDisplayed(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentReviewsClicked -> onAgentReviewsClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentSocialLinkClicked -> onAgentSocialLinkClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentWebsiteClicked -> onAgentWebsiteClicked(event)

            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetFailedToLoad -> onAgentProfileSheetFailedToLoad(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetImageFailedToLoad -> onAgentProfileSheetImageFailedToLoad(
                event
            )
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetLoadingDisplayed -> onAgentProfileSheetLoadingDisplayed(
                event
            )
        }
        // True means the event was consumed here, not that any analytics, telemetry or action was
        // actually sent.
        return true
    }

    /**
     * With a null `phone` nothing is sent at all: no analytics event and no dialer launch.
     */
    private fun onAgentPhoneClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentPhoneClicked) {
        event.phone?.let {
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentPhoneNumberClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchDialer(phoneNumber = it))
        }
    }

    /**
     * A profile link click is reported to analytics as a name click and opens as an internal URL.
     * A null `profileUrl` skips all three steps, including the telemetry.
     */
    private fun onAgentProfileLinkClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileLinkClicked) {
        event.profileUrl?.let {
            logLinkClickTelemetry(it)
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentNameClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchInternalUrl(it))
        }
    }

    /**
     * The 1000 threshold gates only the telemetry call. For example, a `displayLength` of 500
     * sends just the analytics event, while 1500 sends both.
     */
    private fun onAgentProfileSheetDisplayed(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetDisplayed) {
        // Ignore if the display length is too short
        if (event.displayLength >= 1000) {
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.agentProfileDisplayed",
                "displayLength" to event.displayLength,
            )
        }
        // Runs for every length, including those under the telemetry threshold.
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentProfileSheetDisplayed(event.displayLength))
    }

    /**
     * Follows the same null guard and internal-URL launch as a profile link click, with its own
     * analytics event.
     */
    private fun onAgentReviewsClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentReviewsClicked) {
        event.reviewsUrl?.let {
            logLinkClickTelemetry(it)
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentReviewsClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchInternalUrl(it))
        }
    }

    /**
     * There is no null guard here: the link's `url` is used as is, it opens as an external URL,
     * and the whole link object goes to analytics.
     */
    private fun onAgentSocialLinkClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentSocialLinkClicked) {
        logLinkClickTelemetry(event.socialMediaLink.url)
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentSocialMediaLinkClicked(event.socialMediaLink))
        showcaseActionHandler.handle(ShowcaseAction.LaunchExternalUrl(event.socialMediaLink.url))
    }

    /**
     * Opens `event.url` as an external URL after telemetry and a website analytics event.
     */
    private fun onAgentWebsiteClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentWebsiteClicked) {
        logLinkClickTelemetry(event.url)
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentWebsiteLinkClicked)
        showcaseActionHandler.handle(ShowcaseAction.LaunchExternalUrl(event.url))
    }

    /**
     * Failures go only to telemetry, with `event.error` under the key "errorMessage".
     */
    private fun onAgentProfileSheetFailedToLoad(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetFailedToLoad) {
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileFailedToLoad", "errorMessage" to event.error)
    }

    private fun onAgentProfileSheetImageFailedToLoad(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetImageFailedToLoad) {
        // A null, empty or whitespace-only `imageUrl` sends nothing.
        if (!event.imageUrl.isNullOrBlank()) {
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.agentProfileImageFailedToLoad", "imageUrl" to event.imageUrl
            )
        }
    }

    /**
     * Unlike a displayed sheet, the loading display is logged at every length, with no threshold.
     */
    private fun onAgentProfileSheetLoadingDisplayed(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetLoadingDisplayed) {
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.agentProfileLoadingDisplayed",
            "displayLength" to event.displayLength,
        )
    }

    /**
     * Shared by the four click methods, each of which calls it before its analytics event and its
     * action.
     */
    private fun logLinkClickTelemetry(url: String) {
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileLinkClicked", "url" to url)
    }

    private companion object
}
