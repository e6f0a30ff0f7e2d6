/*
 * Drives the verification-code screen. It records the typed code and reports whether the form is
 * complete. It confirms that code, or requests a new one, through the repo on a background job,
 * and turns the result into navigation, snackbar or inline-error events. Both calls read the
 * mutable phoneNumber and verificationCode, so phoneNumber must be set and validateCode called
 * before confirming. On either outcome, each call stops the loading signal first and then emits
 * its result.
 */
package com.callano.android.lib.iv.verifycode

import com.callano.android.iv.R
import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvConfirmVerificationCodeErrorType
import com.callano.android.lib.core.base.ZgIvCoreLiveDataEvent
import com.callano.android.lib.core.base.ZgIvCoreLiveSignal
import com.callano.android.lib.core.base.getServiceSafePhoneNumber
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.core.network.rest.NotFoundException
import com.callano.android.lib.core.network.rest.TooManyRequestsException
import com.callano.android.lib.core.network.rest.UnauthorizedException
import com.callano.android.lib.iv.core.ZgIvBaseVerifyCodeViewModel
import com.callano.android.lib.iv.core.ZgIvTrackingLabelType
import com.callano.android.lib.iv.tracking.ZgIvAnalyticSignals
import com.callano.android.lib.messaging.ZgIvMessageType
import com.callano.android.lib.repo.ZgIvRepo
import kotlinx.coroutines.Job

/**
 * The defaults take their collaborators from ZgIv, and the !! makes a no-argument construction
 * throw if ZgIv.ivRepo is null.
 */
class ZgIvVerifyCodeViewModel(
    private val ivRepo: ZgIvRepo = ZgIv.ivRepo!!,
    analyticSignals: ZgIvAnalyticSignals = ZgIv.zgIvAnalyticSignals,
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug
) : ZgIvBaseVerifyCodeViewModel(analyticSignals, pxManager, isDebug) {

    val isFormCompleteDataEvent = ZgIvCoreLiveDataEvent<Boolean>()

    val navigateToAddressFragmentSignal = ZgIvCoreLiveSignal()

    /**
     * Carries a string resource id for the inline code error; only incorrect-code and
     * too-many-requests failures post to it.
     */
    val verificationCodeErrorDataEvent = ZgIvCoreLiveDataEvent<Int>()

    var phoneNumber: String = ""

    /**
     * Only validateCode writes this, so confirmVerificationCode sends whatever code was last
     * validated, even an incomplete one.
     */
    var verificationCode = ""
        private set

    // The form counts as complete once a four-character code has been entered
    fun validateCode(code: String) {
        verificationCode = code
        isFormCompleteDataEvent.setPost(verificationCode.length == 4)
    }

    /**
     * Navigation to the address screen fires only after the repo call returns without throwing; a
     * throw skips it and runs onError instead.
     */
    fun confirmVerificationCode(loginMemento: String): Job = bgLaunch(
        {
            val servicePhoneNumber = phoneNumber.getServiceSafePhoneNumber()

            ivRepo.confirmVerificationCode(verificationCode, servicePhoneNumber, loginMemento)

            stopLoadingSignal.signalBg()

            navigateToAddressFragmentSignal.signalBg()
        },
        onError = {
            stopLoadingSignal.signalBg()

            handleVerifyCodeError(it)
        },
        showLoading = true
    )

    /**
     * The resend is tracked before the request is made, so in the ZO flow it is recorded even when
     * the request fails.
     */
    fun sendCodeToPhoneNumber(loginMemento: String): Job = bgLaunch(
        {
            if (isZoFlow) {
                analyticSignals.trackZoResendVerificationCodeSignal.signalBg()
            }

            val servicePhoneNumber = phoneNumber.getServiceSafePhoneNumber()

            ivRepo.postVerificationCodeToPhone(servicePhoneNumber, loginMemento)

            stopLoadingSignal.signalBg()

            snackbarDataEvent.setMessageBg(ZgIvMessageType.RESENT_VERIFICATION_CODE)
        },
        onError = {
            stopLoadingSignal.signalBg()

            handleSendCodeError(it)
        }
    )

    private fun handleVerifyCodeError(exception: Exception) {
        // For example, an UnauthorizedException maps to INCORRECT_CODE, and any exception type not
        // listed here becomes SERVER_ERROR.
        val errorType = when (exception) {
            is NotFoundException -> ZgIvConfirmVerificationCodeErrorType.VERIFICATION_NOT_FOUND
            is UnauthorizedException -> ZgIvConfirmVerificationCodeErrorType.INCORRECT_CODE
            is TooManyRequestsException -> ZgIvConfirmVerificationCodeErrorType.TOO_MANY_REQUESTS
            else -> ZgIvConfirmVerificationCodeErrorType.SERVER_ERROR
        }

        if (isZoFlow) {
            analyticSignals.trackZoVerificationCodeEntryFailureDataEvent.setPost(
                getVerificationCodeEntryTrackingLabel(exception, errorType)
            )
        }

        // VERIFICATION_NOT_FOUND and SERVER_ERROR post no inline message and only touch the
        // snackbar event.
        when (errorType) {
            ZgIvConfirmVerificationCodeErrorType.INCORRECT_CODE ->
                verificationCodeErrorDataEvent.setPost(R.string.zg_iv_verify_code_entry_error)

            ZgIvConfirmVerificationCodeErrorType.TOO_MANY_REQUESTS ->
                verificationCodeErrorDataEvent.setPost(R.string.zg_iv_verify_code_too_many_attempts_error)

            else -> snackbarDataEvent.touchBg()
        }
    }

    private fun getVerificationCodeEntryTrackingLabel(
        exception: Exception,
        errorType: ZgIvConfirmVerificationCodeErrorType
    ): String = when (errorType) {
        ZgIvConfirmVerificationCodeErrorType.INCORRECT_CODE -> ZgIvTrackingLabelType.INCORRECT_PHONE_CODE.label
        ZgIvConfirmVerificationCodeErrorType.VERIFICATION_NOT_FOUND -> ZgIvTrackingLabelType.CODE_FOR_PHONE_NUMBER_NOT_FOUND.label
        else -> getApiErrorTrackingLabelType(exception).label
    }
}
