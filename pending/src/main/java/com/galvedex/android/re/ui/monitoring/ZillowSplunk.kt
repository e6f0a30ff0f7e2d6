/*
 * Reports telemetry to Splunk MINT behind the RumTelemetryHandler interface, but only when the A/B
 * test manager puts the performance reporting trial in its REPORTING_ON treatment. initialize must
 * run first: it starts the MINT session, copies the constructor's attributes in as extra data and
 * sets the flag that gates exceptions, events and transactions. Breadcrumbs and global attributes
 * go to MINT without that gate. An event marked for delivery bypasses the gate and is flushed at
 * once.
 */
package com.galvedex.android.re.ui.monitoring

import com.splunk.mint.Mint
import com.splunk.mint.MintLogLevel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.util.monitoring.RumTelemetryHandler
import okhttp3.EventListener
import okhttp3.Interceptor

class ZillowSplunk(
    private val context: ZillowBaseApplication,
    private val apiKey: String,
    private val initialSetOfAttributes: HashMap<String, String>
) : RumTelemetryHandler {

    /**
     * Set only by initialize after the session starts, and read through reportTransaction.
     */
    private var initalizedSplunk : Boolean = false

    fun initialize(featureOverrides: Map<String, Any>?) {

        val abInstance = ABTestManager.getInstance()
        // A null manager instance does not compare equal to REPORTING_ON, so no session starts and
        // the flag stays false.
        if (abInstance?.getTreatment(ABTestManager.ABTestTrial.AndroidNormalPerfReporting)
            == ABTestManager.ABTestTreatment.REPORTING_ON) {

            Mint.disableNetworkMonitoring()
            Mint.initAndStartSession(context, apiKey)

            for (globalAttribute in initialSetOfAttributes) {
                addGlobalKeyValueAttribute(globalAttribute.key, globalAttribute.value )
            }

            initalizedSplunk = true
        }
    }

    override fun eventListenerFactory(): EventListener.Factory? {
        return null
    }

    override fun interceptorsToAdd(): MutableList<Interceptor>? {
        return null
    }

    override fun setUserId(userId: String?) {
    }

    override fun logBreadcrumb(message: String) {
        // Any exception thrown by MINT goes to Crashlytics instead of reaching the caller.
        try {
            Mint.leaveBreadcrumb(message)
        } catch (e: Exception) {
            CrashlyticsManager.getInstance().logException(e)
        }
    }

    override fun logException(exception: Exception) {
        if (reportTransaction()) {
            Mint.logException(exception)
        }
    }

    override fun addGlobalKeyValueAttribute(key: String, value: String) {
        Mint.addExtraData(key, value)
    }

    override fun logEvent(
        eventName: String,
        map: HashMap<String, Any>?,
        makeSureToDeliver: Boolean
    ) {

        // Example: before initialize, logEvent(name, map, false) sends nothing, while
        // logEvent(name, map, true) still sends the event and flushes.
        if (reportTransaction() || makeSureToDeliver) {
            Mint.logEvent(eventName, MintLogLevel.Info, map)

            if (makeSureToDeliver) {
                Mint.flush()
            }
        }
    }

    override fun transactionStart(transactionName: String) {
        if (reportTransaction()) {
            Mint.transactionStart(transactionName)
        }
    }

    override fun transactionStop(transactionName: String, map: HashMap<String, Any>?) {
        if (reportTransaction()) {
            Mint.transactionStop(transactionName, map)
        }
    }

    override fun transactionCancel(transactionName: String, reason: String) {
        if (reportTransaction()) {
            Mint.transactionCancel(transactionName, reason)
        }
    }

    private fun reportTransaction():Boolean {
        return initalizedSplunk
    }
}
