package com.galvedex.android.zglinks

import android.content.Intent
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import javax.inject.Inject

/**
 * Handles the telemetry of deferred deeplinks through [ZgTelemetry] and GA analytics.
 */
class DeferredDeepLinkTracker @Inject constructor(private val zgTelemetry: ZgTelemetry) {

    fun trackDeferredDeepLinkEvent(intent: Intent?) {
        // A null intent or missing data yields null here, later logged as an empty string.
        val intentValueForTracking: String? = intent?.data?.toString()
        // The elvis already makes this non-null for a null intent or action, so the later fallback
        // never applies.
        val intentActionValueForTracking: String? = intent?.action ?: ""
        // Both map values are always strings, never null, so the event always carries both keys,
        // possibly empty.
        zgTelemetry.logEvent(
            "DeferredDeepLinkEvent",
            mapOf(
                "IntentUrl" to (intentValueForTracking ?: ""),
                "IntentAction" to (intentActionValueForTracking ?: "")
            )
        )
    }

    /**
     * Sent when a deferred deeplink fires; pairs with the not-triggered event below for the same
     * category and action.
     */
    fun trackDeferredDeepLinkTriggeredGA(analytics: ZillowAnalyticsInterface) {
        analytics.trackEvent(CATEGORY, ACTION, LABEL_DEEPLINK_TRIGGERED)
    }

    /**
     * Sent when no deeplink fired and onboarding was shown instead, using the shared category and
     * action.
     */
    fun trackDeferredDeepLinkNotTriggeredGA(analytics: ZillowAnalyticsInterface) {
        analytics.trackEvent(CATEGORY, ACTION, LABEL_ONBOARDING_DISPLAYED)
    }

    private companion object {
        /**
         * For GA Deferred Deeplink Telemetry [LABEL_DEEPLINK_TRIGGERED] is applied if a deeplink is fired.
         * [LABEL_ONBOARDING_DISPLAYED] is fired as an empty event if a deeplink is not fired
         */
        private const val CATEGORY: String = "deeplink_test"
        private const val ACTION: String = "App Download"
        private const val LABEL_DEEPLINK_TRIGGERED: String = "deeplink_deferred"
        private const val LABEL_ONBOARDING_DISPLAYED: String = "onboarding_displayed"
    }
}
