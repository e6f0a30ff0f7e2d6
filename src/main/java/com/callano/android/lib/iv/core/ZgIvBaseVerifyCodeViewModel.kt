/*
 * Base view model for code-verification screens that turns a failed send-code request into either
 * a phone-number error signal or a snackbar event, posting a tracking label in both cases. The
 * private parser reads the error type from a ForbiddenException body, and handleSendCodeError then
 * picks which signal to fire.
 */
package com.callano.android.lib.iv.core

import com.callano.android.lib.api.models.ZgIvSendVerificationCodeErrorType
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.base.ZgIvCoreLiveSignal
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.core.network.rest.ForbiddenException
import com.callano.android.lib.iv.tracking.ZgIvAnalyticSignals

import org.json.JSONException
import org.json.JSONObject

open class ZgIvBaseVerifyCodeViewModel(
    val analyticSignals: ZgIvAnalyticSignals,
    pxManager: ZgIvCorePerimeterXManager,
    isDebug: Boolean
) : ZgIvBaseViewModel(pxManager, isDebug) {

    var isZoFlow : Boolean = false

    val phoneNumberErrorSignal = ZgIvCoreLiveSignal()

    protected fun handleSendCodeError(exception: Exception) {
        // Forbidden responses with no body, or with an unreadable or unknown error, fall back to
        // INVALID_PHONE_NUMBER; any other exception counts as SERVER_ERROR.
        val sendVerificationCodeErrorType = if (exception is ForbiddenException) {
            exception.errorBody?.getErrorTypeFromErrorBody() ?: ZgIvSendVerificationCodeErrorType.INVALID_PHONE_NUMBER
        } else {
            ZgIvSendVerificationCodeErrorType.SERVER_ERROR
        }

        if (sendVerificationCodeErrorType == ZgIvSendVerificationCodeErrorType.INVALID_PHONE_NUMBER
            || sendVerificationCodeErrorType == ZgIvSendVerificationCodeErrorType.LANDLINE_PHONE_NUMBER
        ) {
            analyticSignals.run {
                trackZoVerificationCodeSendFailureDataEvent
                    .setPost(ZgIvTrackingLabelType.LABEL_INVALID_PHONE_NUMBER.label)
            }
            phoneNumberErrorSignal.signalBg()
        } else {
            analyticSignals.trackZoVerificationCodeSendFailureDataEvent
                .setPost(getApiErrorTrackingLabelType(exception).label)
            snackbarDataEvent.touchBg()
        }
    }

    /**
     * Only the first errors entry counts: {"errors":[{"error":"LANDLINE_PHONE_NUMBER"}]} gives
     * LANDLINE_PHONE_NUMBER, while an unmatched or differently cased name gives null, and an empty
     * array or missing key throws JSONException, which also gives null.
     */
    private fun String.getErrorTypeFromErrorBody(): ZgIvSendVerificationCodeErrorType? {
        return try {
            val jsonError = JSONObject(this).getJSONArray("errors").getJSONObject(0)
            val errorString = jsonError.getString("error")
            ZgIvSendVerificationCodeErrorType.values().firstOrNull { it.name == errorString }
        } catch (e: JSONException) {
            // The API response is not in the proper format.
            null
        }
    }
}
