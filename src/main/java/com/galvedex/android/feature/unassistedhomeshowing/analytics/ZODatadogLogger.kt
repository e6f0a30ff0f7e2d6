package com.galvedex.android.feature.unassistedhomeshowing.analytics

import com.datadog.android.log.Logger
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.SingletonHolder
import java.util.UUID

/**
 * Provides a logger that sends to Datadog and logcat if the Datadog client is initialized and the feature is enabled,
 * otherwise provides a logger with both Datadog and logcat logging disabled.
 */
class ZODatadogLogger(client: ZODatadogClient) {
    companion object : SingletonHolder<ZODatadogLogger, ZillowBaseApplication>({ app ->
        ZODatadogLogger(ZODatadogClient.getInstance(app))
    })

    /**
     * The choice is made once, when the singleton is built, so a client initialized or a feature
     * enabled later leaves this logger disabled.
     */
    val logger: Logger = if (client.isInitialized() && FeatureUtil.isZODatadogEnabled) {
        Logger.Builder()
            .setBundleWithTraceEnabled(true)
            .setDatadogLogsEnabled(true)
            .setLogcatLogsEnabled(true)
            .setLoggerName("zo-android")
            .setNetworkInfoEnabled(true)
            .build()
            .apply {
                // One random id per logger instance, so every log line from this process run
                // shares the same zo_session_id.
                this.addAttribute("zo_session_id", UUID.randomUUID().toString())
            }
    } else {
        // Both outputs are off, so callers can log unconditionally and nothing is sent or printed.
        Logger.Builder().setDatadogLogsEnabled(false).setLogcatLogsEnabled(false).build()
    }
}
