/*
 * Acts as a single process-wide hub that forwards telemetry calls to every registered
 * RumTelemetryHandler in registration order. These calls cover breadcrumbs, exceptions, events,
 * transactions, global attributes and user id. Web view load calls are forwarded only to handlers
 * that are DatadogRumHandler instances. It also gathers OkHttp interceptors and an
 * EventListener.Factory from the handlers for HTTP client setup. Handlers therefore need to be
 * registered before those two methods are called, or their contributions are missed.
 */
package com.galvedex.android.util.monitoring

import okhttp3.EventListener
import okhttp3.Interceptor

object ZGTelemetry {

    /**
     * Keeps insertion order and allows duplicates, so a handler added twice receives every call
     * twice.
     */
    private val rumEventDestinations = mutableListOf<RumTelemetryHandler>()

    private val loggers = mutableListOf<EventLogger>()

    @Synchronized
    fun addTelemetryDestination(rumTelemetryHandler: RumTelemetryHandler) { rumEventDestinations.add(rumTelemetryHandler) }

    @Synchronized
    fun addLogger(logger: EventLogger) {
        loggers.add(logger)
    }

    fun logBreadcrumb(message: String) { rumEventDestinations.forEach { it.logBreadcrumb(message) } }

    fun logException(ex: Exception) { rumEventDestinations.forEach { it.logException(ex) } }

    fun addKeyValueGlobalAttribute(key: String, value: String) {
        rumEventDestinations.forEach { it.addGlobalKeyValueAttribute(key, value) }
    }

    /**
     * Forwards with null data, passing the force flag through unchanged.
     */
    fun logEvent(eventName: String, force: Boolean) { rumEventDestinations.forEach { it.logEvent(eventName, null, force) } }

    fun logEvent(eventName: String, data: HashMap<String, Any>?, force: Boolean) {
        rumEventDestinations.forEach { it.logEvent(eventName, data, force) }
    }

    fun transactionStart(name: String) { rumEventDestinations.forEach { it.transactionStart(name) } }

    /**
     * Delegates to the two-argument overload with null data.
     */
    fun transactionStop(name: String) { transactionStop(name, null) }

    fun transactionStop(name: String, data: HashMap<String, Any>?) {
        rumEventDestinations.forEach { it.transactionStop(name, data) }
    }

    fun transactionCancel(name: String, reason: String) {
        rumEventDestinations.forEach { it.transactionCancel(name, reason) }
    }

    /**
     * Concatenates every handler's interceptors in registration order; a handler returning null or
     * an empty list adds nothing.
     */
    fun interceptorsToAdd(): List<Interceptor> {
        return rumEventDestinations.fold(mutableListOf<Interceptor>()) { acc, rumTelemetryHandler ->
            val interceptorsToAdd = rumTelemetryHandler.interceptorsToAdd()
            interceptorsToAdd?.let {
                if (it.isNotEmpty()) acc.addAll(it)
            }
            acc
        }
    }

    fun eventListenerFactory(): EventListener.Factory? {
        // Uses only the first handler whose factory is non-null and calls eventListenerFactory()
        // on it a second time to get the returned value; it returns null if no handler supplies
        // one.
        return rumEventDestinations.firstOrNull { it.eventListenerFactory() != null }?.eventListenerFactory()
    }

    fun webViewLoadStarted(key: String, url: String, statuses: Map<String, Any?>?) {
        rumEventDestinations.forEach {
            // Handlers of any other type are skipped without notice.
            if (it is DatadogRumHandler) it.webViewLoadStarted(key, url, statuses)
        }
    }

    fun webViewLoadSuccessful(key: String, url: String, statuses: Map<String, Any?>?) {
        rumEventDestinations.forEach {
            if (it is DatadogRumHandler) it.webViewLoadSucessful(key, url, statuses)
        }
    }

    fun webViewReceivedError(errorMessage: String, url: String?) {
        rumEventDestinations.forEach {
            if (it is DatadogRumHandler) it.webViewReceivedError(errorMessage, url)
        }
    }

    fun updateUserId(userId: String?) {
        rumEventDestinations
            .forEach { it.setUserId(userId) }
    }
}
