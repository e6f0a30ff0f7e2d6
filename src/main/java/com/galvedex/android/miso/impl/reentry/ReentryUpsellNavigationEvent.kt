package com.galvedex.android.miso.impl.reentry

/**
 * Navigation asked for by the re-entry upsell.
 */
internal sealed class ReentryUpsellNavigationEvent {

    /**
     * Opens the seller dashboard re-entry questionnaire at [url].
     */
    data class LaunchDashboardReentryUpsell(val url: String) : ReentryUpsellNavigationEvent()
}
