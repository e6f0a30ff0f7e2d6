/*
 * Sets up Datadog logs, crash reports and RUM, and forwards the DatadogRumHandler calls to the
 * global RUM monitor. initialize builds the configuration from constructor values plus optional
 * overrides, starts the SDK and registers the monitor, then applies the user id and global
 * attributes. Most reporting methods stay silent until reportTransaction sees the SDK initialized
 * and a positive FeatureUtil rate. The OkHttp listener factory and interceptor it hands out let
 * requests to the listed hosts be tracked. Actions and web view loads are paired by name or key
 * between their start and stop calls.
 */
package com.galvedex.android.re.ui.monitoring

import com.datadog.android.Datadog
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.RumResourceKind
import com.datadog.android.rum.tracking.FragmentViewTrackingStrategy
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.monitoring.DatadogRumHandler
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * @param application - application context
 * @param datadogClientToken - client token of the datadog application
 * @param datadogApplicationId - id of the datadog application
 * @param environmentName - This value is used by convention and can be set to any string, it just separates data
 * @param variantName - can be set to any string
 * @param sampleRate - percentage of sessions sent over the wire; null or <= 0 sends none, >= 100 sends every session
 * @param idToIdentify - optional user identifier
 * @param initialSetOfAttributes - global attributes added on initialize
 */
class ZillowDatadogHandler (
    private val application: ZillowBaseApplication,
    private val datadogClientToken: String,
    private val datadogApplicationId: String,
    private val environmentName: String,
    private val variantName: String,
    private val sampleRate: Float?,
    private val idToIdentify: String?,
    private val initialSetOfAttributes: HashMap<String, String>
) : DatadogRumHandler {

    companion object {
        // keys of the property overrides passed to initialize
        val SAMPLE_RATE: String = "SampleRate"
        val BACKGROUND_EVENTS: String = "BackgroundEvents"
        /**
         * Only requests to these hosts are tracked by the interceptor that interceptorsToAdd
         * returns.
         */
        private val HOSTS_TO_TRACK = arrayListOf("service.example", "service-net.example")
    }

    fun initialize(featureOverrides: Map<String, Any>?) {

        // check if there's a property override
        var sampleRate = sampleRate
        var localSampleRate: Any? = featureOverrides?.get(SAMPLE_RATE)
        // The override wins only when it is a Float: a constructor rate of 25f with {"SampleRate":
        // 50f} becomes 50f, but {"SampleRate": 50} as an Int leaves 25f.
        if (localSampleRate != null && localSampleRate is Float) {
            sampleRate = localSampleRate
        }
        // A null rate with no usable override becomes 0f, which samples no sessions.
        var actualSampleRate: Float = (sampleRate ?: 0).toFloat()

        // check if there's a property override
        var backgroundEvents: Any? = featureOverrides?.get(BACKGROUND_EVENTS)
        var actualBackgroundEvents: Boolean = false
        // Background RUM events stay off unless the override is a Boolean.
        if (backgroundEvents is Boolean) {
            actualBackgroundEvents = backgroundEvents
        }

        // Fragment tracking and the error mapper are fixed, and only the background flag and the
        // sampling rate vary with overrides.
        val configuration = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = false,
            crashReportsEnabled = true,
            rumEnabled = true
        )
            .trackInteractions() // Track user interactions (e.g. Tap on buttons)
            .trackBackgroundRumEvents(actualBackgroundEvents)
            .useViewTrackingStrategy(FragmentViewTrackingStrategy(true))
            .sampleRumSessions(
                ((actualSampleRate ?: 0).toFloat())
            )
            .setRumErrorEventMapper(ErrorEventMapper())
            .build()

        val credentials = Credentials(
            clientToken = datadogClientToken,
            envName = environmentName,
            variant = variantName,
            applicationId = datadogApplicationId
        )

        Datadog.initialize(application, credentials, configuration, TrackingConsent.GRANTED)

        // The monitor is built after Datadog.initialize. registerIfAbsent keeps any monitor
        // already registered, so a repeated initialize does not replace it.
        GlobalRum.registerIfAbsent(
            RumMonitor.Builder()
                .build()
        )

        idToIdentify?.let {
            setUserId(it)
        }

        // Attributes go through GlobalRum after registration, so they apply to the RUM events
        // recorded from here on.
        for (globalAttribute in initialSetOfAttributes) {
            addGlobalKeyValueAttribute(globalAttribute.key, globalAttribute.value )
        }
    }

    override fun eventListenerFactory(): EventListener.Factory? {
        return DatadogEventListener.Factory()
    }

    override fun interceptorsToAdd(): MutableList<Interceptor>? {
        return ArrayList<Interceptor>().apply {
            add(DatadogInterceptor(HOSTS_TO_TRACK))
        }
    }

    override fun setUserId(userId: String?) {
        Datadog.setUserInfo(userId);
    }

    override fun logBreadcrumb(message: String) {
    }

    override fun logException(exception: Exception) {
        // An exception without a message is dropped entirely, even when reporting is on.
        exception.message?.let {
            if (reportTransaction()) {
                GlobalRum.get().addError(it, RumErrorSource.LOGGER, exception, HashMap())
            }
        }
    }

    override fun addGlobalKeyValueAttribute(key: String, value: String) {
        GlobalRum.addAttribute(key, value)
    }

    override fun logEvent(
        eventName: String,
        map: HashMap<String, Any>?,
        makeSureToDeliver: Boolean
    ) {
        // Each event becomes a custom user action, and a null map is sent as an empty attribute
        // map.
        if (reportTransaction()) {
            GlobalRum.get().addUserAction(
                RumActionType.CUSTOM, eventName, map ?: HashMap<String, Any>()
            )
        }
    }

    override fun transactionStart(transactionName: String) {
        if (reportTransaction()) {
            // Opens a custom action under this name, which transactionStop with the same name
            // closes.
            GlobalRum.get().startUserAction(
                RumActionType.CUSTOM, transactionName, HashMap<String, Any>()
            )
        }
    }

    override fun transactionCancel(transactionName: String, reason: String) {
    }

    override fun transactionStop(
        transactionName: String,
        map: HashMap<String, Any>?
    ) {
        if (reportTransaction()) {
            // The attributes for the stop come from the caller's map, or none when it is null.
            GlobalRum.get().stopUserAction(
                RumActionType.CUSTOM, transactionName, map ?: emptyMap<String, Any>()
            )
        }
    }

    override fun webViewLoadStarted(key: String, url: String, context: Map<String, *>?) {
        if (reportTransaction()) {
            // The key opens a GET resource that webViewLoadSucessful must close with the same key.
            GlobalRum.get().startResource(key, "GET", url, context ?: emptyMap<String, Any>())
        }
    }

    override fun webViewLoadSucessful(key: String, url: String, context: Map<String, *>?) {
        if (reportTransaction()) {
            // Every successful load is reported as a document resource with status 200 and no
            // size.
            GlobalRum.get().stopResource(
                key,
                200,
                null,
                RumResourceKind.DOCUMENT,
                context ?: emptyMap<String, Any>()
            )
        }
    }

    override fun webViewReceivedError(errorMessage: String, url: String?) {
        if (reportTransaction()) {
            // The failing url is attached under error.resource.url and may be null.
            GlobalRum.get().addError(
                errorMessage,
                RumErrorSource.WEBVIEW,
                null,
                mapOf("error.resource.url" to url)
            )
        }
    }

    private fun reportTransaction(): Boolean {
        // Reporting needs both an initialized SDK and a FeatureUtil rate above zero. The local
        // rate from initialize is not consulted.
        return if (Datadog.isInitialized() && FeatureUtil.datadogSampleRumSession() > 0) {
            true
        } else {
            false
        }
    }
}
