/*
 * Starts the PerimeterX SDK at startup and reports its events to telemetry. init configures and
 * starts the SDK, then turns request queueing off through ShouldQueue. Queueing is turned off
 * whether start succeeded or threw, because initializePerimeterX catches every Exception and only
 * logs it. The class passes itself as the SDK delegate, so blocked-request, challenge-solved and
 * challenge-cancelled callbacks are forwarded to PXTelemetryLoggerUseCase.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.perimeterx.mobile_sdk.PerimeterX
import com.perimeterx.mobile_sdk.PerimeterXDelegate
import com.perimeterx.mobile_sdk.main.PXPolicy
import com.perimeterx.mobile_sdk.main.PXPolicyUrlRequestInterceptionType
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.perimeterx.captcha.PXTelemetryLoggerUseCase
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.util.PerimeterXConfiguration

import java.util.HashMap

import javax.inject.Inject

@ContributesMultibinding(boundType = EagerlyInitialized::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
class PerimeterXIntegration @Inject constructor(
    private val application: Application,
    shouldQueue: ShouldQueue,
    private val apiHostUriProvider: UriProvider,
    private val pxTelemetryLoggerUseCase: PXTelemetryLoggerUseCase
) : EagerlyInitialized, PerimeterXDelegate {

    init {
        initializePerimeterX()
        // This runs after the start attempt whatever its result, so queueing is cleared even when
        // initialization failed.
        shouldQueue.setShouldQueue(false)
    }

    private fun initializePerimeterX(): Unit =
        try {
            // The configuration is chosen by the API host URI. Its pxAppId is used for both the
            // policy domains and the start call, so the two stay in step.
            val config =
                PerimeterXConfiguration.getConfigurationForUrl(apiHostUriProvider.uri)

            // With this policy the SDK intercepts matching requests and retries them.
            val policy =
                PXPolicy(PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST)

            // Doctor check is one-shot: the preference is cleared right after it is enabled, so it
            // affects only the next start after the preference is set.
            if (PreferenceUtil.getBoolean(R.string.pref_key_enable_perimeterx_doctor_app, false)) {
                policy.isDoctorCheckEnabled = true
                PreferenceUtil.setBoolean(R.string.pref_key_enable_perimeterx_doctor_app, false)
            }

            // Only the single domain from the configuration is registered for interception.
            policy.setDomains(arrayListOf(config.domain), appId = config.pxAppId)

            PerimeterX.start(
                appContext = application,
                appId = config.pxAppId,
                delegate = this,
                configuration = policy
            )
            // Success is logged only when start returns without throwing. Any exception before
            // this point skips it and goes to the failure log.
            pxTelemetryLoggerUseCase.logInitStatus(success = true)
        } catch (ex: Exception) {
            // The failure is logged with the exception message, which may be null.
            pxTelemetryLoggerUseCase.logInitStatus(
                success = false,
                errorMessage = ex.message
            )
        }

    override fun perimeterxRequestBlockedHandler(url: String?, appId: String) {
        // Adds the SDK's vid for this app id, looked up when the callback fires, to the
        // blocked-request log.
        pxTelemetryLoggerUseCase.logRequestBlocked(url, appId, PerimeterX.vid(appId))
    }

    override fun perimeterxChallengeSolvedHandler(appId: String) {
        pxTelemetryLoggerUseCase.logChallengeSolved(appId)

    }

    override fun perimeterxChallengeCancelledHandler(appId: String) {
        pxTelemetryLoggerUseCase.logChallengeCancelled(appId)
    }

    override fun perimeterxHeadersWereUpdated(headers: HashMap<String, String>, appId: String) {
        // Updated headers need no handling here
    }
}
