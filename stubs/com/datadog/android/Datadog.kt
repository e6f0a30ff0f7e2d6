// Stands in for com.datadog.android.Datadog, DatadogEventListener and DatadogInterceptor of the
// Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android), which no registry here serves; only the
// members the app calls. It keeps what the app gives it and sends nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The SDK's entry: started once with the app's credentials, configuration and consent.
 */
object Datadog {
    var credentials: Credentials? = null
        private set
    var configuration: Configuration? = null
        private set
    var consent: TrackingConsent = TrackingConsent.PENDING
        private set
    var userId: String? = null
        private set
    var verbosity: Int = Int.MAX_VALUE
        private set

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        if (this.credentials != null) return
        this.credentials = credentials
        this.configuration = configuration
        consent = trackingConsent
    }

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    @JvmStatic
    fun isInitialized(): Boolean = credentials != null

    @JvmStatic
    fun setUserInfo(id: String? = null) {
        userId = id
    }
}

/**
 * Times the network calls it listens to; the stand-in listens to nothing.
 */
class DatadogEventListener : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = DatadogEventListener()
    }
}

/**
 * Traces the requests to the hosts given; the stand-in passes every request on unchanged.
 */
class DatadogInterceptor(val tracedHosts: List<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
