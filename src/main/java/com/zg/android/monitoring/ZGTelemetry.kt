package com.zg.android.monitoring

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide telemetry. Nothing leaves the device: every event, error, transaction and attribute is
 * recorded as a log line under [TAG]. Transactions are keyed by name; stopping one logs the time
 * since the matching start. Global attributes are attached to every line logged after they are
 * set.
 */
object ZGTelemetry : Telemetry {

    private const val TAG = "ZGTelemetry"

    /** Global attribute keys set by [enterHighValueFlow]. */
    const val HIGH_VALUE_FLOW = "highValueFlow"
    const val HIGH_VALUE_FLOW_TEAM = "highValueFlowTeam"
    private const val UNNAMED_HIGH_VALUE_FLOW = "unnamed"

    private val globalAttributes = ConcurrentHashMap<String, Any>()

    private val transactionStarts = ConcurrentHashMap<String, Long>()

    /**
     * Records an event. [force] marks events that must be kept even outside a session; it is
     * written into the line.
     */
    @JvmOverloads
    fun logEvent(name: String, attributes: Map<String, Any?>? = null, force: Boolean = false) {
        Log.i(TAG, line("event", name, attributes, if (force) "force=true" else null))
    }

    fun logEvent(name: String, force: Boolean) {
        logEvent(name, null, force)
    }

    @JvmName("logEventWithTraits")
    fun logEvent(eventType: String, traitsMap: HashMap<String, Any?>?) {
        logEvent(eventType, traitsMap, false)
    }

    @JvmName("logEventWithCustomDimensions")
    fun logEvent(eventName: String, customDimensions: Map<String, Any?>?) {
        logEvent(eventName, customDimensions, false)
    }

    fun logError(name: String, attributes: Map<String, Any?>?) {
        Log.e(TAG, line("error", name, attributes))
    }

    @JvmOverloads
    fun logException(exception: kotlin.Throwable, attributes: Map<String, Any?>? = null) {
        Log.e(TAG, line("exception", exception.javaClass.name, attributes, exception.message), exception)
    }

    fun transactionStart(name: String) {
        transactionStarts[name] = SystemClock.elapsedRealtime()
        Log.i(TAG, line("transactionStart", name, null))
    }

    /** Logs the elapsed time since [transactionStart] with the same name, if one is open. */
    @JvmOverloads
    fun transactionStop(name: String, attributes: Map<String, Any?>? = null) {
        val startedAt = transactionStarts.remove(name)
        val duration = startedAt?.let { "durationMs=${SystemClock.elapsedRealtime() - it}" }
            ?: "notStarted"
        Log.i(TAG, line("transactionStop", name, attributes, duration))
    }

    fun transactionCancel(name: String, reason: String) {
        transactionStarts.remove(name)
        Log.i(TAG, line("transactionCancel", name, null, "reason=$reason"))
    }

    fun webViewLoadStarted(key: String, url: String, statuses: Map<String, Any?>?) {
        Log.i(TAG, line("webViewLoadStarted", key, statuses, "url=$url"))
    }

    fun webViewLoadSuccessful(key: String, url: String, statuses: Map<String, Any?>?) {
        Log.i(TAG, line("webViewLoadSuccessful", key, statuses, "url=$url"))
    }

    fun webViewReceivedError(errorMessage: String, url: String?) {
        Log.e(TAG, line("webViewReceivedError", errorMessage, null, "url=$url"))
    }

    override fun addKeyValueGlobalAttribute(key: String, value: Any) {
        // Maps are copied so later changes by the caller do not show up in recorded lines.
        globalAttributes[key] = if (value is Map<*, *>) LinkedHashMap(value) else value
        Log.i(TAG, "globalAttribute $key=$value")
    }

    /**
     * Entering a flow replaces the flow entered before; the flow's name and team become global
     * attributes, so every later line carries them.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun enterHighValueFlow(highValueFlowData: HighValueFlowData) {
        globalAttributes[HIGH_VALUE_FLOW] = highValueFlowData.description
        globalAttributes[HIGH_VALUE_FLOW_TEAM] = highValueFlowData.team.teamName
        Log.i(TAG, line("enterHighValueFlow", highValueFlowData.description, null, "team=${highValueFlowData.team}"))
    }

    /** Marks the session as a high value flow without naming it; a named flow already entered is kept. */
    fun enterHighValueFlow() {
        globalAttributes.putIfAbsent(HIGH_VALUE_FLOW, UNNAMED_HIGH_VALUE_FLOW)
        Log.i(TAG, line("enterHighValueFlow", globalAttributes[HIGH_VALUE_FLOW].toString(), null))
    }

    override fun logEvent(event: Telemetry.Event) {
        logEvent(event.name, event.attributes, false)
    }

    override fun logThrowable(throwable: Telemetry.Throwable) {
        logException(throwable.throwable, throwable.attributes)
    }

    override fun startTransaction(transaction: Telemetry.TransactionStart) {
        transactionStart(transaction.name)
    }

    override fun stopTransaction(transaction: Telemetry.TransactionStop) {
        transactionStop(transaction.name, transaction.endingAttributes)
    }

    override fun cancelTransaction(transaction: Telemetry.TransactionCancel) {
        transactionCancel(transaction.name, transaction.reason)
    }

    private fun line(
        kind: String,
        name: String,
        attributes: Map<String, *>?,
        extra: String? = null
    ): String = buildString {
        append(kind).append(' ').append(name)
        if (!attributes.isNullOrEmpty()) append(" attributes=").append(attributes)
        if (extra != null) append(' ').append(extra)
        if (globalAttributes.isNotEmpty()) append(" global=").append(HashMap(globalAttributes))
    }
}
