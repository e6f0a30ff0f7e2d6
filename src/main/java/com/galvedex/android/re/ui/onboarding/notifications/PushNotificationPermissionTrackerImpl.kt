/*
 * Turns push-notification opt-in onboarding actions into clickstream analytics. Each method picks
 * envelope, trigger and semantic blocks from fixed constants and passes them in that order to
 * ClickstreamUtil.getNewLane. It then sends the lane through the injected analytics object: screen
 * views go through trackPageView, while taps and permission results go through trackEvent. No
 * state is kept between calls.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped PushNotificationPermissionTracker implementation.
 */
@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class PushNotificationPermissionTrackerImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface
) : PushNotificationPermissionTracker {

    /**
     * isSavedSearch is tested with == true, so null takes the skipped-onboarding branch, just as
     * false does.
     */
    override fun trackNotifyMeClick(isSavedSearch: Boolean?) {
        // All three choices test the same flag, so the blocks always come from one branch; true
        // gives the COMPLETED envelope, the COMPLETED accept trigger and the onboarding prompt
        // option.
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            if (isSavedSearch == true) EnvelopeInfo.PUSH_OPT_IN_COMPLETED_ONBOARDING_INTERACTION.block
            else EnvelopeInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_INTERACTION.block,
            if (isSavedSearch == true) ClickstreamTriggerInfo.PUSH_OPT_IN_COMPLETED_ONBOARDING_ACCEPT.getBlock()
            else ClickstreamTriggerInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_ACCEPT.getBlock(),
            if (isSavedSearch == true) SemanticInfo.OPT_IN_ONBOARDING_PROMPT_OPTION.getBlock()
            else SemanticInfo.OPT_IN_EARLY_SKIPPER_PROMPT_OPTION.getBlock()
        )
        analytics.trackEvent(clickstream)
    }

    /**
     * Only the trigger depends on isSavedSearch; the envelope and semantic blocks are fixed to the
     * dialog permission blocks, and the lane is sent as a page view rather than an event.
     */
    override fun trackNotifyMeClickLatestAndroid(isSavedSearch: Boolean?) {
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.PUSH_NOTIFICATION_DIALOG_PAGE_VIEW.block,
            if (isSavedSearch == true) ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_ONBOARDING_PERMISSION.getBlock()
            else ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_PERMISSION.getBlock(),
            SemanticInfo.OPT_IN_VIEW_CONTENT_PERMISSION.getBlock()
            )
        analytics.trackPageView(clickstream)
    }

    /**
     * Makes the same envelope and semantic choices as trackNotifyMeClick, but uses the DECLINE
     * triggers.
     */
    override fun trackMaybeClick(isSavedSearch: Boolean?) {
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            if (isSavedSearch == true) EnvelopeInfo.PUSH_OPT_IN_COMPLETED_ONBOARDING_INTERACTION.block
            else EnvelopeInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_INTERACTION.block,
            if (isSavedSearch == true) ClickstreamTriggerInfo.PUSH_OPT_IN_COMPLETED_ONBOARDING_DECLINE.getBlock()
            else ClickstreamTriggerInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_DECLINE.getBlock(),
            if (isSavedSearch == true) SemanticInfo.OPT_IN_ONBOARDING_PROMPT_OPTION.getBlock()
            else SemanticInfo.OPT_IN_EARLY_SKIPPER_PROMPT_OPTION.getBlock()
        )
        analytics.trackEvent(clickstream)
    }

    /**
     * Page view of the opt-in screen; a null flag counts as skipped onboarding.
     */
    override fun trackOnboardingNotificationPermission(isSavedSearch: Boolean?) {
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            if (isSavedSearch == true) EnvelopeInfo.PUSH_OPT_IN_COMPLETED_ONBOARDING_PAGE_VIEW.block
            else EnvelopeInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_PAGE_VIEW.block,
            if (isSavedSearch == true) ClickstreamTriggerInfo.PUSH_OPT_IN_COMPLETED_ONBOARDING.getBlock()
            else ClickstreamTriggerInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING.getBlock(),
            SemanticInfo.OPT_IN_VIEW_CONTENT.getBlock()
        )
        analytics.trackPageView(clickstream)
    }

    /**
     * Reports the permission dialog result. isSavedSearch picks the onboarding or
     * skipped-onboarding trigger family, then isGranted picks accept or decline; e.g. (true,
     * false) gives PUSH_OPT_IN_ACCEPTED_ONBOARDING_DECLINE_PERMISSION and (null, true) gives
     * PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_ACCEPT_PERMISSION.
     */
    override fun trackOnboardingPermissionGranted(isSavedSearch: Boolean?, isGranted: Boolean) {
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.PUSH_NOTIFICATION_DIALOG_INTERACTION.block,
            if (isSavedSearch == true)
                if (isGranted) ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_ONBOARDING_ACCEPT_PERMISSION.getBlock()
                else ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_ONBOARDING_DECLINE_PERMISSION.getBlock()
            else
            if (isGranted) ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_ACCEPT_PERMISSION.getBlock()
            else ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_DECLINE_PERMISSION.getBlock(),
            SemanticInfo.OPT_IN_VIEW_CONTENT_PERMISSION_INTERACTION.getBlock()
        )
        analytics.trackEvent(clickstream)
    }
}
