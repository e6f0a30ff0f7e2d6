/*
 * Connects the app to Datadog logging, crash reporting and RUM, and forwards the app's monitoring
 * calls to the global RUM monitor. initialize builds the configuration and credentials from the
 * constructor values, starts the SDK, registers the monitor, then applies the user id and initial
 * attributes. Each reporting method that checks reportTransaction does nothing until the SDK is
 * initialized and FeatureUtil reports a positive sample rate. OkHttp clients get network tracking
 * from interceptorsToAdd and eventListenerFactory. Web view loads are tracked as resources,
 * started and stopped under one shared key.
 */
package com.galvedex.android.re.ui.monitoring

import android.util.Log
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
import com.galvedex.android.util.monitoring.DatadogInterface
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * Datadog-backed implementation of [DatadogInterface]: sets up the SDK, RUM monitoring
 * and network tracking, and reports events, errors and web view loads.
 */
class ZillowDatadog(
    private val application: ZillowBaseApplication,
    private val datadogClientToken: String,
    private val datadogApplicationId: String,
    private val environmentName: String,
    private val variantName: String,
    private val sampleRate: Float?,
    private val idToIdentify: String?,
    private val initialSetOfAttributes: HashMap<String, String>
) : DatadogInterface {

    override fun logBreadcrumb(message: String) {
        // not implemented yet
    }
    companion object {
        /**
         * Key looked up in the map passed to initialize, whose value overrides the constructor
         * sampleRate.
         */
        val SAMPLE_RATE: String = "SampleRate"
        /**
         * Only requests to these hosts are traced by the interceptor from interceptorsToAdd.
         */
        private val HOSTS_TO_TRACK: ArrayList<String> = arrayListOf("realestate.example", "realestate-net.example")
    }

    /**
     * Must run before any reporting call, since reportTransaction requires
     * Datadog.isInitialized().
     */
    fun initialize(sdkInitializerMap: Map<String, Any?>?) {
        var sampleRateToUse = sampleRate
        // The map value wins only if it is a Float: with sampleRate 50f and map value 20f the rate
        // is 20f, but an Int 20 or Double 20.0 is ignored and 50f stays.
        sdkInitializerMap?.get(SAMPLE_RATE)?.let {
            if (it is Float) {
                sampleRateToUse = it
            }
        }
        // When neither source gives a rate, sampleRumSessions receives 0.0f.
        val configuration = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = false,
            crashReportsEnabled = true,
            rumEnabled = true,
        )
            .useViewTrackingStrategy(
                FragmentViewTrackingStrategy(
                    trackArguments = true
                )
            )
            .sampleRumSessions(sampleRateToUse ?: 0.0f)
            .build()

        val credentials = Credentials(
            clientToken = datadogClientToken,
            envName = environmentName,
            variant = variantName,
            applicationId = datadogApplicationId
        )

        // The SDK has to be initialized before the monitor is registered and user info or
        // attributes are set below; consent is granted up front.
        Datadog.initialize(application, credentials, configuration, TrackingConsent.GRANTED)
        Datadog.setVerbosity(Log.VERBOSE)

        // Register the global RUM monitor
        GlobalRum.registerIfAbsent(
            RumMonitor.Builder().build()
        )

        // It ties a specific user idendifier with Datadog 'events'
        idToIdentify?.let { setUserId(it) }

        // Adding a set of attributes with its values
        for (currentAttribute in initialSetOfAttributes) {
            // Each pair becomes a RUM global attribute attached to events reported afterwards.
            addGlobalKeyValueAttribute(currentAttribute.key, currentAttribute.value)
        }
    }

    /**
     * Can also be called after initialize to replace the identified user.
     */
    fun setUserId(userId: String){
        Datadog.setUserInfo(
            userId
        )
    }

    override fun eventListenerFactory(): EventListener.Factory = DatadogEventListener.Factory()

    override fun logException(exception: Exception) {
        // An exception whose message is null is dropped and never reported.
        exception.message?.let { exceptionMessage ->
            if (reportTransaction()) {
                GlobalRum.get().addError(
                    message = exceptionMessage,
                    source = RumErrorSource.LOGGER,
                    throwable = exception,
                    attributes = hashMapOf()
                )
            }
        }
    }

    override fun addGlobalKeyValueAttribute(key: String, value: String) {
        GlobalRum.addAttribute(key, value)
    }

    override fun logEvent(eventName: String, eventAttributesHashMap: HashMap<String, Any>?, isNotifyImmediately: Boolean) {
        // A null attribute map is sent as an empty map.
        if (reportTransaction()) {
            GlobalRum.get().addUserAction(
                type = RumActionType.CUSTOM,
                name = eventName,
                attributes = eventAttributesHashMap?.let { it } ?: hashMapOf()
            )
        }
    }

    /**
     * The FeatureUtil value is checked on every call, separately from the sample rate used at
     * initialize, so a zero there silences reporting even when the SDK is running.
     */
    private fun reportTransaction() = Datadog.isInitialized() && FeatureUtil.datadogSampleRumSession() > 0L

    override fun transactionStart(transactionName: String) {
        // Starts an action that transactionStop ends; both calls must use the same name.
        if (reportTransaction()) {
            GlobalRum.get().startUserAction(
                type = RumActionType.CUSTOM,
                name = transactionName,
                attributes = hashMapOf()
            )
        }
    }

    override fun transactionStop(transactionName: String, attributes: HashMap<String, Any>?) {
        if (reportTransaction()) {
            GlobalRum.get().stopUserAction(
                type = RumActionType.CUSTOM,
                name = transactionName,
                attributes = attributes ?: emptyMap()
            )
        }
    }

    override fun transactionCancel(transactionName: String, reason: String) {
    }

    /**
     * Builds a new list on each call, holding one interceptor limited to HOSTS_TO_TRACK.
     */
    override fun interceptorsToAdd(): List<Interceptor> {
        return arrayListOf(
            DatadogInterceptor(HOSTS_TO_TRACK)
        )
    }

    /**
     * The key ties this start to the matching webViewLoadSucessful call, and the method is always
     * reported as GET.
     */
    override fun webViewLoadStarted(key: String, url: String, attributes: Map<String, Any>?) {
        if (reportTransaction()) {
            GlobalRum.get().startResource(
                key = key,
                method = "GET",
                url = url,
                attributes = attributes ?: emptyMap()
            )
        }
    }

    override fun webViewLoadSucessful(key: String, url: String, attributes: Map<String, Any>?) {
        // Always reported as a document with status 200 and no known size.
        if (reportTransaction()) {
            GlobalRum.get().stopResource(
                key = key,
                statusCode = 200,
                size = null,
                kind = RumResourceKind.DOCUMENT,
                attributes = attributes ?: emptyMap()
            )
        }
    }

    override fun webViewReceivedError(errorMessage: String, resourceUrl: String?) {
        if (reportTransaction()) {
            // Reported as a standalone WEBVIEW error; a null resourceUrl is passed on as a null
            // attribute value.
            GlobalRum.get().addError(
                message = errorMessage,
                source = RumErrorSource.WEBVIEW,
                throwable = null,
                attributes = mapOf(
                    "error.resource.url" to resourceUrl
                )
            )
        }
    }
}
