// Stands in for com.datadog.android.log.Logger of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no registry here serves; only the members the app calls.
// It keeps its settings and attributes and sends nothing.
package com.datadog.android.log

/**
 * A named logger whose lines go to Datadog and/or logcat, each line carrying the logger's attributes.
 */
class Logger private constructor(
    val loggerName: String?,
    val datadogLogsEnabled: Boolean,
    val logcatLogsEnabled: Boolean,
    val networkInfoEnabled: Boolean,
    val bundleWithTraceEnabled: Boolean,
) {
    val attributes = mutableMapOf<String, Any?>()

    fun addAttribute(key: String, value: String?) {
        attributes[key] = value
    }

    class Builder {
        private var loggerName: String? = null
        private var datadogLogsEnabled = true
        private var logcatLogsEnabled = false
        private var networkInfoEnabled = false
        private var bundleWithTraceEnabled = true

        fun setLoggerName(name: String) = apply { loggerName = name }
        fun setDatadogLogsEnabled(enabled: Boolean) = apply { datadogLogsEnabled = enabled }
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }
        fun setNetworkInfoEnabled(enabled: Boolean) = apply { networkInfoEnabled = enabled }
        fun setBundleWithTraceEnabled(enabled: Boolean) = apply { bundleWithTraceEnabled = enabled }

        fun build() = Logger(loggerName, datadogLogsEnabled, logcatLogsEnabled, networkInfoEnabled, bundleWithTraceEnabled)
    }
}
