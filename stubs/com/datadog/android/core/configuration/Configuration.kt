// Stands in for com.datadog.android.core.configuration.Configuration and Credentials of the
// Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android), which no registry here serves; only the
// members the app calls.
package com.datadog.android.core.configuration

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.tracking.FragmentViewTrackingStrategy

/** The features the SDK runs and how RUM samples and tracks. */
data class Configuration(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val trackInteractions: Boolean,
    val backgroundEventTracking: Boolean,
    val viewTrackingStrategy: FragmentViewTrackingStrategy?,
    val samplingRate: Float,
    val rumErrorEventMapper: EventMapper<ErrorEvent>?
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var trackInteractions = false
        private var backgroundEvents = false
        private var viewTrackingStrategy: FragmentViewTrackingStrategy? = null
        private var samplingRate = 100f
        private var errorEventMapper: EventMapper<ErrorEvent>? = null

        fun trackInteractions() = apply { trackInteractions = true }
        fun trackBackgroundRumEvents(enabled: Boolean) = apply { backgroundEvents = enabled }
        fun useViewTrackingStrategy(strategy: FragmentViewTrackingStrategy) = apply { viewTrackingStrategy = strategy }
        fun sampleRumSessions(samplingRate: Float) = apply { this.samplingRate = samplingRate }
        fun setRumErrorEventMapper(eventMapper: EventMapper<ErrorEvent>) = apply { errorEventMapper = eventMapper }

        fun build() = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, trackInteractions,
            backgroundEvents, viewTrackingStrategy, samplingRate, errorEventMapper
        )
    }
}

/** The app's client token and application id, and the names its data is filed under. */
data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val applicationId: String?
)
