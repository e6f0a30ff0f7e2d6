/*
 * Sets up the IV library and routes its analytics into the app's own tracking. initIvLib passes
 * the library the debuggable flag, web-service id, a PX manager, the package name, a copied HTTP
 * client and the secure API host. On the first call only, it also attaches handlers to the
 * library's analytic signals and data events. Each handler records a page view or event through
 * the application's analytics interface and writes a debug log line. A file-level flag stops the
 * handlers from being attached more than once.
 */
package com.galvedex.android.feature.unassistedhomeshowing.iv

import androidx.lifecycle.Observer
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.network.UnassistedHomeShowingPxManager
import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.lib.ZgIv
import com.callano.android.lib.iv.tracking.ZgIvLiveAnalyticEvent
import com.callano.android.lib.iv.tracking.ZgIvLiveAnalyticSignal
import com.callano.android.lib.iv.tracking.ZgIvLiveDataAnalyticEvent
import okhttp3.OkHttpClient

/**
 * Becomes true only after every handler in initIvAnalytics is registered. Because the observers
 * are never removed, registering them a second time would report each library event twice.
 */
private var isAnalyticsInitialized = false

/**
 * Looked up again on every call, so a handler uses whatever analytics object the application
 * singleton holds when the event fires.
 */
internal fun getAnalyticsInterface(): ZillowAnalyticsInterface {
    return ZillowBaseApplication.getInstance().analytics
}

/**
 * Every call runs ZgIv.initialize again, but the analytics hooks are attached only on the first
 * call.
 */
fun initIvLib() {
    ZgIv.initialize(
        ZillowBaseApplication.getIsDebuggable(ZillowBaseApplication.getInstance()),
        ZillowWebServiceClient.getZwsid(),
        UnassistedHomeShowingPxManager(),
        ZillowBaseApplication.getInstance().packageName,
        getIvSafeOkHttpClient(),
        ZillowWebServiceClient.getSecureApiHostDomain()
    )

    if (!isAnalyticsInitialized) {
        initIvAnalytics()
    }
}

// Shared client without the global params interceptor, for requests made by the IV library.
private fun getIvSafeOkHttpClient(): OkHttpClient =
    ZillowWebServiceClient.getInstance().okHttpClient
        .newBuilder()
        .apply {
            // find returns the first AddGlobalParamsInterceptor or null. Only that first match is
            // removed, and if there is none, removing null leaves the list unchanged. newBuilder
            // gives the copy its own interceptor list, so the shared client keeps its interceptor.
            interceptors().remove(interceptors().find { it is AddGlobalParamsInterceptor })
        }
        .build()

private fun initIvAnalytics() {
    // Signal handlers send an empty label because signals carry no payload. Data-event handlers
    // pass their payload on, either as the label or as an extra value.
    ZgIv.zgIvAnalyticSignals.apply {
        onSignal(trackZoVerificationLandingPageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedLandingScreen")
            logIvPageView("/TourItNow/viewedLandingScreen")
        }
        onSignal(trackZoVerificationNamePageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedVerificationNameScreen")
            logIvPageView("/TourItNow/viewedVerificationNameScreen")
        }
        onSignal(trackZoVerificationPhoneNumberPageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedVerificationPhoneScreen")
            logIvPageView("/TourItNow/viewedVerificationPhoneScreen")
        }
        onSignal(trackZoVerificationVerifyCodePageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedVerificationCodeScreen")
            logIvPageView("/TourItNow/viewedVerificationCodeScreen")
        }
        onSignal(trackZoVerificationAddressPageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedVerificationAddressScreen")
            logIvPageView("/TourItNow/viewedVerificationAddressScreen")
        }
        onSignal(trackZoVerificationSuccessPageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedVerificationAcceptedScreen")
            logIvPageView("/TourItNow/viewedVerificationAcceptedScreen")
        }
        onSignal(trackZoVerificationFailurePageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedVerificationRejectedScreen")
            logIvPageView("/TourItNow/viewedVerificationRejectedScreen")
        }
        onSignal(trackZoDisabledTourConfirmationPageViewSignal) {
            getAnalyticsInterface().trackPageView("/TourItNow/viewedNotificationConfirmedPage")
            logIvPageView("/TourItNow/viewedNotificationConfirmedPage")
        }

        onSignal(trackZoVerificationStartSignal) {
            getAnalyticsInterface().trackEvent("Tour It Now", "startedVerification", "")
            logIvEvent("startedVerification")
        }
        // The cancel payload goes in as the fourth argument, after an empty label, instead of
        // being used as the label.
        onEvent(trackZoVerificationCancelDataEvent) {
            getAnalyticsInterface().trackEvent(
                "Tour It Now",
                "canceledVerification",
                "",
                it
            )

            logIvEvent("canceledVerification")
        }
        onSignal(trackZoResendVerificationCodeSignal) {
            getAnalyticsInterface().trackEvent("Tour It Now", "tappedResendPhoneCode", "")
            logIvEvent("tappedResendPhoneCode")
        }
        onEvent(trackZoVerificationCodeEntryFailureDataEvent) {
            getAnalyticsInterface().trackEvent("Tour It Now", "verifyPhoneCodeFailed", it)
            logIvEvent("verifyPhoneCodeFailed")
        }
        // Both result events send resultLabel as the label and elapsedTime as the extra value. The
        // failure event below sends only resultLabel.
        onEvent(trackZoVerificationResultDataEvent) {
            getAnalyticsInterface().trackEvent(
                "Tour It Now",
                "verificationResult",
                it.resultLabel,
                it.elapsedTime
            )
            logIvEvent("verificationResult")
        }
        onEvent(trackZoVerificationFailureDataEvent) {
            getAnalyticsInterface().trackEvent(
                "Tour It Now",
                "verifyIdentityFailed", it.resultLabel
            )

            logIvEvent("verifyIdentityFailed")
        }
        onEvent(trackZoVerificationCompletionDataEvent) {
            getAnalyticsInterface().trackEvent(
                "Tour It Now",
                "completedVerification",
                it.resultLabel,
                it.elapsedTime
            )
            logIvEvent("completedVerification")
        }
        onSignal(trackZoAddressAutofillShownSignal) {
            getAnalyticsInterface().trackEvent("Tour It Now", "addressAutofillShown", "")
            logIvEvent("addressAutofillShown")
        }
        onEvent(trackZoAddressAutofillFailedDataEvent) {
            getAnalyticsInterface().trackEvent("Tour It Now", "addressAutofillFailed", it)
            logIvEvent("addressAutofillFailed")
        }
    }
    // Set at the end, after all registrations, so a throw partway through leaves the flag false.
    isAnalyticsInitialized = true
}

/**
 * observeForever has no lifecycle owner, so the observer stays attached until it is removed
 * explicitly, and nothing here removes it. body runs only when getContentIfNotHandled returns
 * non-null. For this Unit? signal the content carries no data and only acts as a trigger.
 */
private fun onSignal(signal: ZgIvLiveAnalyticSignal, body: () -> Unit) {
    signal.observeForever(
        Observer<ZgIvLiveAnalyticEvent<Unit?>> { event ->
            if (event.getContentIfNotHandled() != null) {
                body()
            }
        }
    )
}

/**
 * The E & Any parameter makes body accept only a non-null payload. The null check ensures that a
 * null or already-handled content never reaches it.
 */
private fun <E> onEvent(signal: ZgIvLiveDataAnalyticEvent<E>, body: (E & Any) -> Unit) {
    signal.observeForever(
        Observer<ZgIvLiveAnalyticEvent<E?>> { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                body(content)
            }
        }
    )
}

/**
 * Writes only to the debug log, next to the analytics call made in each handler.
 */
internal fun logIvPageView(path: String) {
    ZLog.debug("IV Analytics Page View for: $path")
}

/**
 * Logs the event action name only. Labels and extra values are not included.
 */
internal fun logIvEvent(event: String) {
    ZLog.debug("IV Analytics Event for: $event")
}
