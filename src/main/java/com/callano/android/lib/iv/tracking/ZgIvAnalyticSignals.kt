/*
 * Holds one live-data channel per tracking event of the verification flow. The Signal fields carry
 * no payload and are fired with signalBg. The DataEvent fields post a typed value, such as an
 * error string or a result label with its elapsed time. Each posted value is wrapped so that an
 * observer consumes it only once.
 */
package com.callano.android.lib.iv.tracking

class ZgIvAnalyticSignals {
    val trackZoVerificationLandingPageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationNamePageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationPhoneNumberPageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationVerifyCodePageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationAddressPageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationSuccessPageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationFailurePageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoDisabledTourConfirmationPageViewSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationStartSignal = ZgIvLiveAnalyticSignal()

    /**
     * The type is nullable, but setPost drops null. Posting null here delivers nothing to
     * observers.
     */
    val trackZoVerificationCancelDataEvent = ZgIvLiveDataAnalyticEvent<Long?>()

    val trackZoResendVerificationCodeSignal = ZgIvLiveAnalyticSignal()

    val trackZoVerificationCodeSendFailureDataEvent = ZgIvLiveDataAnalyticEvent<String>()

    val trackZoVerificationCodeEntryFailureDataEvent = ZgIvLiveDataAnalyticEvent<String>()

    /**
     * These three events share one payload type. An event fires only when a non-null tracking data
     * object is posted.
     */
    val trackZoVerificationResultDataEvent = ZgIvLiveDataAnalyticEvent<ZgIvVerificationResultTrackingData?>()

    val trackZoVerificationFailureDataEvent = ZgIvLiveDataAnalyticEvent<ZgIvVerificationResultTrackingData?>()

    val trackZoVerificationCompletionDataEvent = ZgIvLiveDataAnalyticEvent<ZgIvVerificationResultTrackingData?>()

    val trackZoAddressAutofillShownSignal = ZgIvLiveAnalyticSignal()

    val trackZoAddressAutofillFailedDataEvent = ZgIvLiveDataAnalyticEvent<String>()
}
