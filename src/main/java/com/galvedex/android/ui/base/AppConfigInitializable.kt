/*
 * Keeps the app's client configuration current and spreads its A/B test data to the rest of the
 * app. At construction it loads the last cached AppConfig from a file, then posts a runnable that
 * requests a fresh configuration and reposts itself every hour. Each successful response replaces
 * appConfig and writes it back to the file. It then feeds the A/B assignments to the test manager,
 * analytics, the missing-test check, the error reporter and telemetry, and passes resources to the
 * ResourceManager. Last, it marks the config loaded and notifies one weakly held listener. Failed
 * responses are only logged and leave the previous state untouched.
 */
package com.galvedex.android.ui.base

import android.app.Application
import android.os.Handler
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.config.AppConfig
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.ABTestManager.ServerABTestInfo
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.FileUtil
import com.galvedex.android.util.ResourceManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.ClientConfigurationApiError
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.ClientConfigurationApiInput
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.IClientConfigurationApiCallback
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Provider

/**
 * Anvil adds this class to the AppScope multibinding set of EagerlyInitialized; all work starts
 * from the init block, so creating the instance is enough to start polling.
 */
@ContributesMultibinding(AppScope::class, boundType = EagerlyInitialized::class)
class AppConfigInitializable(
    private val application: Application,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val missingAbTestNameUtility: MissingAbTestNameUtility?,
    private val errorReporter: ErrorReporter,
    private val abTestManager: ABTestManager,
    private val resourceManager: ResourceManager,
    buildInfo: BuildInfo,
    clientConfigurationApiProvider: Provider<ClientConfigurationApi>,
    private val telemetry: Telemetry,
) : IClientConfigurationApiCallback, EagerlyInitialized {

    companion object {
        /**
         * Trials left out of the request string sent to the server, and passed by name to the
         * missing-test check; adding a trial here stops it being requested.
         */
        private val MOB_DEPRECATION_COLLECTION =
            setOf(
                ABTestManager.ABTestTrial.AndroidCSATSurvey,
                ABTestManager.ABTestTrial.AndroidRegLoginStrongPass,
                ABTestManager.ABTestTrial.ANDROID_ONBOARDING,
                ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell,
                ABTestManager.ABTestTrial.AndroidInAppCovidVT,
                ABTestManager.ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING,
                ABTestManager.ABTestTrial.AndroidZMANewLegalTerms,
                ABTestManager.ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
                ABTestManager.ABTestTrial.android_constellation_ss_update_1,
                ABTestManager.ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE,
                ABTestManager.ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
                ABTestManager.ABTestTrial.AndroidProfileV0,
                ABTestManager.ABTestTrial.Android3DHomesTagOnMap,
                ABTestManager.ABTestTrial.Android3DHomesTagOnSavedList,
                ABTestManager.ABTestTrial.AndroidOnboardingAddRentFilters,
                ABTestManager.ABTestTrial.AndroidStrongerPassword,
                ABTestManager.ABTestTrial.AndroidHarrietOnboarding,
                ABTestManager.ABTestTrial.AndroidClickstreamSearchImpressions,
                ABTestManager.ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT,
                ABTestManager.ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0,
                ABTestManager.ABTestTrial.ANDROID_CTAP_FSHDP,
                ABTestManager.ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS,
                ABTestManager.ABTestTrial.ANDROID_BDP_CTA_UPDATE,
            )
    }

    // Current AppConfig
    var appConfig: AppConfig = AppConfig()
        /**
         * Replaced only by the file read in init or by a successful response; stays a default
         * AppConfig when no cached file exists and no response has arrived.
         */
        private set

    /**
     * Recomputed on every read: all ABTestTrial entry names except the deprecation set,
     * comma-joined in declaration order, e.g. entries A, B, C with B in the set give "A,C".
     */
    val requestedABTrialsString: String
        get() =
            ABTestManager.ABTestTrial.entries
                .minus(MOB_DEPRECATION_COLLECTION)
                .joinToString(",") { it.name }

    /**
     * Builds a new array on each read, one element per server entry in the same order. For a trial
     * the static ABTestManager singleton knows, the server treatment is swapped for the locally
     * assigned one, keeping name and slot. Otherwise the server element is reused as is, which
     * applies to every element when getInstance returns null. It reads the singleton, not the
     * injected abTestManager.
     */
    private val effectiveABTestConfig: Array<ServerABTestInfo>
        get() {
            val abTestManagerInstance = ABTestManager.getInstance()
            val configList = appConfig.getABTestConfig()
            return Array(configList.size) { i ->
                val configListElement = configList[i]
                val trialCollection = abTestManagerInstance?.getTrialStringCollection()
                if (abTestManagerInstance != null && trialCollection != null && trialCollection.contains(configListElement.mTrialName)) {
                    val realTreatment =
                        abTestManagerInstance.getAssignedTreatment(configListElement.mTrialName).toString()

                    ServerABTestInfo(configListElement.mTrialName, realTreatment, configListElement.mSlot)
                } else {
                    configListElement
                }
            }
        }

    // True once a client configuration response has been processed without errors
    var isAppConfigLoaded = false
        /**
         * Never set back to false, so a later failed poll leaves it true.
         */
        private set

    /**
     * Held weakly so registering does not keep the listener alive; only one listener is kept, and
     * a new call replaces the old one.
     */
    private var applicationConfigListener: WeakReference<ApplicationConfigListener>? = null

    // Polling handler for ClientConfig
    internal val handler = Handler()

    /**
     * The cached config is read first so appConfig holds the last saved values until a response
     * arrives. The post only queues the first request, which runs on the Looper of the thread that
     * created the handler after construction returns.
     */
    init {
        this.readAppConfigFromFile()

        // Poll zws for app config updates once immediately and once an hour afterwards
        this.handler.post(
            object : Runnable {
                // Rebuilds the input on every run from build info and the current trial string,
                // and passes this object as the callback so results arrive in onApiCallEnd.
                override fun run() {
                    val input =
                        ClientConfigurationApiInput(
                            buildInfo.getPackageName(),
                            buildInfo.getVersionName(),
                            requestedABTrialsString,
                        )
                    // The API instance is fetched from the provider on every poll rather than once
                    // at construction.
                    clientConfigurationApiProvider
                        .get()
                        .callClientConfiguration(
                            input,
                            this@AppConfigInitializable,
                        )
                    // Reposted whether or not the call succeeds; 60 * 60 * 1000 = 3,600,000 ms, so
                    // one hour.
                    handler.postDelayed(this, 60 * 60 * 1000)
                }
            }
        )
    }

    /**
     * Only logs; nothing is reset when a new call starts.
     */
    override fun onApiCallStart(input: ClientConfigurationApiInput?) {
        ZLog.verbose("onApiCallStart(ClientConfiguration)")
    }

    /**
     * The order of steps matters: appConfig must be assigned before the A/B steps, because
     * effectiveABTestConfig reads it.
     */
    override fun onApiCallEnd(
        input: ClientConfigurationApiInput?,
        result: ApiResponse<out AppConfig?, out ClientConfigurationApiError?>?,
    ) {
        ZLog.verbose("onApiCallEnd(ClientConfiguration)")

        // A missing result, an error or a missing response all count as failure. The message falls
        // back to empty when there is no error text, and appConfig, the loaded flag and the
        // listener stay unchanged.
        if (result == null || result.error != null || result.response == null) {
            val errorStr =
                if ((result == null) || (result.error == null)) ""
                else result.error!!.errorMsg ?: ""
            ZLog.warn("ClientConfiguration call appears to have failed: $errorStr")
        } else {
            val config = result.response

            // If it succeeded, use the new AppConfig that came down
            if (config != null) {
                // Store and write the AppConfig to a file
                appConfig = config
                // Persisting here lets the next construction start from this response instead of a
                // default config.
                writeAppConfigToFile()

                // Process the getABTestConfig for experiments
                abTestManager.processServerABInfo(appConfig.getABTestConfig())

                // Notify analytics interface of new ab tests
                analytics.get().processServerABTestInfo(this.effectiveABTestConfig)

                // Skipped when no utility was injected. The entries are copied into an
                // Array<ServerABTestInfo?> because Kotlin arrays are invariant.
                missingAbTestNameUtility?.checkForMissingServerSideAbTests(
                    arrayOf<ServerABTestInfo?>(*this.effectiveABTestConfig),
                    MOB_DEPRECATION_COLLECTION.map { it.name },
                )

                // Tags only MAS_ZG_SEARCH_OPT_IN and trials whose name contains "android" in any
                // case, mapped to their treatment. For example, AndroidProfileV0 is tagged and a
                // name without android is not. The same map goes to the error reporter and to
                // telemetry.
                val errorReporterTags: MutableMap<String, String> = HashMap()
                for (config in this.effectiveABTestConfig) {
                    if (config == null) {
                        continue
                    }
                    if (config.mTrialName == "MAS_ZG_SEARCH_OPT_IN" ||
                        config.mTrialName.lowercase(Locale.getDefault()).contains("android")
                    ) {
                        errorReporterTags[config.mTrialName] = config.mTreatmentName
                    }
                }
                errorReporter.setTags(errorReporterTags)
                telemetry.addKeyValueGlobalAttribute("abTestAssignments", errorReporterTags)

                // Process the getResource information for the ResourceManager
                if (input != null) {
                    // Resources are processed only when the input is present, since its
                    // forceResourceLoads flag is needed.
                    resourceManager.processClientConfigResources(
                        input.forceResourceLoads,
                        config.getResources(),
                    )
                }

                // Set only after the cache, A/B and resource steps have run, just before the
                // listener is told.
                isAppConfigLoaded = true

                // Notify listeners that App Config was updated
                val listener = if (applicationConfigListener == null) null else applicationConfigListener!!.get()
                // Does nothing when no listener is set or it has been garbage collected.
                listener?.applicationConfigUpdated()
            }
        }
    }

    /**
     * Any value that is not an AppConfig, including no value at all, leaves the current config in
     * place. It uses the same file name as writeAppConfigToFile.
     */
    private fun readAppConfigFromFile() {
        val fileObject = FileUtil.readObjectFromFile("zillowAppConfig", application)
        if (fileObject is AppConfig) {
            this.appConfig = fileObject
        }
    }

    /**
     * Overwrites the cached copy with the config just received.
     */
    private fun writeAppConfigToFile() {
        FileUtil.writeObjectToFile(appConfig, "zillowAppConfig", application)
    }

    /**
     * Passing null clears the listener. The caller must keep its own strong reference, or the
     * listener may be collected and never notified.
     */
    fun setAppConfigListener(appConfigListener: ApplicationConfigListener?) {
        applicationConfigListener =
            if (appConfigListener != null) WeakReference<ApplicationConfigListener>(appConfigListener)
            else null
    }
}
