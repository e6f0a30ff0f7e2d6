/*
 * Holds one Split client in a process-wide object. initialize reads the app's version and package
 * name, then setClient builds the client and registers an SDK_READY handler that notifies the
 * supplied ZGSplitClient and logs the aa treatments. Lookups return null, false or 0.0 until the
 * client exists and reports ready, so callers can query before setup finishes.
 */
package com.galvedex.android.util.split

import android.app.Application

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.util.SplitAttributeGroup
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.util.appInfo
import com.galvedex.android.util.extensions.getPackageInfoHelper

import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import io.split.android.client.impressions.ImpressionListener

object ZGFeatureFlagManager {

    /**
     * Assigned only in setClient; reading it earlier would throw, which is why isReady checks
     * isInitialized first.
     */
    private lateinit var splitClient: SplitClient

    val isReady get() = if (::splitClient.isInitialized) splitClient.isReady else false

    var versionName: String = ""
        private set

    var appName: String = ""
        private set

    /**
     * Only the ready callback sets this, after calling logAA, so any later logAA call skips
     * logging.
     */
    private var IS_DATADOG_AA_LOGGED = false

    @JvmStatic
    fun initialize(
        apiKey: String,
        userKey: String,
        applicationContext: Application,
        listener: ImpressionListener?,
        zgSplitClient: ZGSplitClient
    ) {
        try {
            val packageManager = applicationContext.packageManager
            val packageName = applicationContext.packageName
            val packageInfo = packageManager.getPackageInfoHelper(packageName, 0)
            versionName = packageInfo.versionName ?: ""
            appName = packageInfo.packageName

            // Reached only if the package lookup succeeded; a failure there is logged and leaves
            // the client unset, so isReady stays false.
            setClient(apiKey, userKey, applicationContext, listener, zgSplitClient)
        } catch (e: Exception) {
            ZLog.error("Error initializing Split IO: $e")
        }
    }

    fun setClient(
        apiKey: String,
        userKey: String,
        applicationContext: Application,
        listener: ImpressionListener? = null,
        zgSplitClient: ZGSplitClient
    ) {
        try {
            val config = buildConfig(listener)
            splitClient =
                SplitFactoryBuilder.build(apiKey, Key(userKey), config, applicationContext).client()
            // onPostExecution runs once the SDK reports ready, so the logAA call inside it passes
            // its readiness check.
            splitClient.on(SplitEvent.SDK_READY, object : SplitEventTask() {
                override fun onPostExecution(client: SplitClient) {
                    ZLog.verbose("Split SDK ready")
                    zgSplitClient.onSplitSDKReady()
                    ZGFeatureFlagManager.logAA()
                    IS_DATADOG_AA_LOGGED = true
                }

                override fun onPostExecutionView(client: SplitClient) {
                    // No updates on the view will be made in this instance.
                }
            })
        } catch (e: Exception) {
            ZLog.error("Error initializing Split IO: $e")
        }
    }

    fun logAA() {
        if (isReady && !IS_DATADOG_AA_LOGGED) {
            val attributes = appInfo
            // appInfo and attributes are the same group, so all three lookups send identical
            // attributes.
            val aa1 = getTreatment("zillow_android_aa", appInfo)
            val aa2 = getTreatment("zillow_android_aa_2", attributes)
            val aa3 = getTreatment("zillow_android_aa_3", attributes)

            // Only the first aa treatment becomes a global telemetry attribute, and only when it
            // is non-null.
            if (aa1 != null) {
                ZGTelemetry.addKeyValueGlobalAttribute("zillow_split_aa", aa1)
            }

            // The same map, which may hold null treatments, is logged under all three event names.
            val hashMap = hashMapOf(
                "split_zillow_android_aa" to aa1,
                "split_zillow_android_aa_2" to aa2,
                "split_zillow_android_aa_3" to aa3,
                "is_split_sdk_ready" to splitClient.isReady.toString()
            )
            ZillowTelemetryUtil.logEvent("zillow_android_aa", hashMap)
            ZillowTelemetryUtil.logEvent("zillow_android_aa_2", hashMap)
            ZillowTelemetryUtil.logEvent("zillow_android_aa_3", hashMap)
        }
    }

    private fun buildConfig(listener: ImpressionListener? = null): SplitClientConfig {
        // Both branches use a refresh rate of 60; the impression listener is attached only when
        // one is given.
        return listener?.let {
            SplitClientConfig.builder().impressionListener(it)
                .impressionsRefreshRate(60).build()
        } ?: SplitClientConfig.builder().impressionsRefreshRate(60).build()
    }

    fun getTreatment(
        trialName: String,
        attributeGroup: SplitAttributeGroup,
        additionalAttributeGroup: SplitAttributeGroup? = null
    ): String? {
        return if (isReady) {
            val attributeMap = attributeGroup.attributes.associate { it.key to it.value }
            // On duplicate keys the additional group wins, because the right-hand map wins in
            // plus: a base platform=Android with an additional platform=X gives platform=X.
            val mergedAttributes = additionalAttributeGroup?.attributes
                ?.associate { it.key to it.value }
                ?.let { attributeMap + it }
                ?: attributeMap
            splitClient.getTreatment(trialName, mergedAttributes)
        } else null
    }

    /**
     * Returns treatment for a trial that has a numeric value
     * @param trialName
     * @param additionalAttributeGroup attributes of the user for split IO, use for target based trials
     * @return Double
     */
    @JvmStatic
    fun getTreatmentAsDouble(trialName: String, additionalAttributeGroup: SplitAttributeGroup): Double {
        val treatment = getTreatment(trialName, additionalAttributeGroup)
        return when (treatment) {
            "control" -> 0.0
            else -> treatment?.toDouble() ?: 0.0
        }
    }

    fun getTreatmentAsBoolean(
        trialName: String,
        attributeGroup: SplitAttributeGroup,
        additionalAttributeGroup: SplitAttributeGroup? = null
    ): Boolean {
        // True only for the exact string on; control, any other treatment, or null from a client
        // that is not ready all give false.
        return getTreatment(trialName, attributeGroup, additionalAttributeGroup) == "on"
    }
}
