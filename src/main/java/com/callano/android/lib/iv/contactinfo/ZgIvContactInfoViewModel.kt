/*
 * Checks a phone number typed into the contact form and sends a verification code to it.
 * validatePhoneNumber stores each input and posts whether it is a valid number, and the form uses
 * that to decide if it is complete. sendCodeToPhoneNumber reads the stored number, so
 * validatePhoneNumber must run first; until then the number is the empty string. The send runs in
 * the background. On success it stops loading and posts navigation data; on failure it stops
 * loading and passes the error to handleSendCodeError.
 */
package com.callano.android.lib.iv.contactinfo

import android.telephony.PhoneNumberUtils

import com.callano.android.lib.ZgIv
import com.callano.android.lib.core.base.ZgIvCoreLiveDataEvent
import com.callano.android.lib.core.base.getServiceSafePhoneNumber
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.iv.core.ZgIvBaseVerifyCodeViewModel
import com.callano.android.lib.iv.tracking.ZgIvAnalyticSignals
import com.callano.android.lib.repo.ZgIvRepo

import kotlinx.coroutines.Job

open class ZgIvContactInfoViewModel(
    private val ivRepo: ZgIvRepo = ZgIv.ivRepo!!,
    analyticSignals: ZgIvAnalyticSignals = ZgIv.zgIvAnalyticSignals,
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug
) : ZgIvBaseVerifyCodeViewModel(analyticSignals, pxManager, isDebug) {
    val navigateToVerificationCodeFragmentDataEvent =
        ZgIvCoreLiveDataEvent<ZgIvFormattedPhoneNumberData>()
    val isFormCompleteDataEvent = ZgIvCoreLiveDataEvent<Boolean>()
    private var phoneNumber: String = ""

    fun validatePhoneNumber(phoneNumber: String) {
        val isValidPhoneNumber = phoneNumber.isPhoneNumber()
        // The input is stored even when it is invalid, so a later send uses whatever was typed
        // last.
        this.phoneNumber = phoneNumber
        isFormCompleteDataEvent.setPost(isValidPhoneNumber)
    }

    fun sendCodeToPhoneNumber(loginMemento: String): Job =
        bgLaunch({
            val serviceSafePhoneNumber = phoneNumber.getServiceSafePhoneNumber()
            ivRepo.postVerificationCodeToPhone(serviceSafePhoneNumber, loginMemento)
            // Loading stops before the navigation event is posted, on both the success path and
            // the error path.
            stopLoadingSignal.signalBg()
            // This pairs the service-safe form of the number with the raw text the user typed.
            navigateToVerificationCodeFragmentDataEvent.setPost(
                ZgIvFormattedPhoneNumberData(serviceSafePhoneNumber, phoneNumber)
            )
        }, onError = {
            stopLoadingSignal.signalBg()
            handleSendCodeError(it)
        })

    // Accepts 10 digits, or 11 digits starting with the country code 1
    private fun CharSequence?.isPhoneNumber(): Boolean {
        return if (this.isNullOrEmpty()) {
            false
        } else {
            val builder = StringBuilder()

            // Only digits are kept, so "(555) 123-4567" becomes "5551234567": 10 digits, no
            // leading 1, so it passes.
            for (ch in this) if (ch.isDigit()) builder.append(ch)

            if (builder.isBlank()) {
                false
            } else if (builder[0] == '1' && builder.length != 11 || builder[0] != '1' && builder.length != 10) {
                false
            } else {
                PhoneNumberUtils.isGlobalPhoneNumber(builder.toString())
            }
        }
    }
}
