/*
 * Backs a screen where the user types a verification code for phoneNumber. A TextWatcher feeds the
 * cleaned input into verificationCode, and that value drives the continue button's enabled state.
 * confirmVerificationCode sends the code and phone number through the network delegate, then turns
 * the result into progress, inline-error or navigation state. resendVerificationCode requests a
 * new code and, on success, starts a one-minute countdown published through
 * verificationCodeResendState. The countdown timer is the one resource this class holds, and it is
 * cancelled when the ViewModel is cleared.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.ui.base.arch.SingleLiveEvent

import java.util.concurrent.TimeUnit

class IdentityVerificationCodeInputScreenViewModel(
        private val identityVerificationNetworkDelegate: IdentityVerificationNetworkDelegate,
        private val analyticsInterface: ZillowAnalyticsInterface,
        private val phoneNumber: String
) : ViewModel() {

    /**
     * Stays null until the watcher posts input, and it is reset to null whenever a new edit text
     * is attached.
     */
    internal val verificationCode: MutableLiveData<String> = MutableLiveData()
    val isContinueButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    val isErrorEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isProgressBarVisible: MutableLiveData<Boolean> = MutableLiveData()
    val verificationCodeResendState: MutableLiveData<VerificationCodeResendState> = MutableLiveData()
    val verificationErrorResId: MutableLiveData<Int> = MutableLiveData()

    private var verificationCodeResendTimer: CountDownTimer? = null
    val eventNavigateToNextScreen: SingleLiveEvent<Unit> = SingleLiveEvent()
    val eventResendErrorToast: SingleLiveEvent<Unit> = SingleLiveEvent()
    val eventResendSuccessToast: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        // The button tracks only whether a value is present, not its length or content.
        isContinueButtonEnabled.addSource(verificationCode) { inputVerificationCode ->
            isContinueButtonEnabled.value = inputVerificationCode != null
        }
    }

    fun setVerificationCodeEditText(editText: EditText) {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // No op
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit and replaces the stored code with the cleaned full text, not
                // just the changed characters.
                val inputCode = IdentityVerificationViewModel.removeNonDigits(s)
                verificationCode.value = inputCode
            }
        }

        // Resetting before attaching means a code left over from an earlier field does not carry
        // over. The button stays disabled until the user types.
        verificationCode.value = null
        editText.addTextChangedListener(textWatcher)
    }

    fun resendVerificationCode() {
        isErrorEnabled.value = false

        // Only the error argument decides the outcome here; the success flag is ignored.
        val sendVerificationCodeListener = object : IdentityVerificationNetworkDelegate.SendVerificationCodeListener {
            override fun onNetworkCallStart() {
                // No op
            }

            override fun onNetworkCallEnd(success: Boolean, e: IdentityVerificationNetworkDelegate.SendVerificationCodeStatusError?) {
                if (e == null) {
                    showResendSuccessToast()
                    // The countdown starts only after a successful resend, so a failed resend
                    // leaves the current resend state unchanged.
                    startResendTimer()
                } else {
                    showErrorToast()
                }
            }
        }

        // The tap is tracked before the request, whatever the request's outcome.
        analyticsInterface.trackEvent("Tour It Now", "tappedResendPhoneCode", "")
        identityVerificationNetworkDelegate.sendVerificationCode(phoneNumber, sendVerificationCodeListener)
    }

    fun confirmVerificationCode() {
        isErrorEnabled.value = false

        val confirmListener = object : IdentityVerificationNetworkDelegate.ConfirmVerificationCodeListener {
            override fun onNetworkCallStart() {
                isProgressBarVisible.value = true
            }

            override fun onNetworkCallEnd(success: Boolean, e: IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError?) {
                // Hiding the progress bar before branching clears it on every outcome.
                isProgressBarVisible.value = false

                if (e == null) {
                    eventNavigateToNextScreen.value = Unit
                } else {
                    // Only INCORRECT_CODE shows the inline error with a message; every other error
                    // sends the toast event instead.
                    when (e) {
                        IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError.INCORRECT_CODE -> {
                            isErrorEnabled.value = true
                            verificationErrorResId.value = R.string.wrong_code_please_re_enter
                        }
                        IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError.VERIFICATION_NOT_FOUND -> {
                            showErrorToast()
                        }
                        else -> { showErrorToast() }
                    }
                }
            }
        }

        // The local copy shadows the property, so the null check and the request use the same
        // value.
        val verificationCode = verificationCode.value
        // With no code entered yet, no request is made and the error toast event fires instead.
        if (verificationCode != null) {
            identityVerificationNetworkDelegate.confirmVerificationCode(verificationCode, phoneNumber, confirmListener)
        } else {
            showErrorToast()
        }
    }

    internal fun startResendTimer() {
        // Any running timer is cancelled first, so repeated resends never leave two timers writing
        // the resend state.
        stopResendTimer()
        verificationCodeResendTimer = object : CountDownTimer(COUNTDOWN_DURATION_MILLIS, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so for example 59,700 ms remaining is shown as 59.
                verificationCodeResendState.value = VerificationCodeResendState.Countdown(
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                )
            }

            override fun onFinish() {
                verificationCodeResendState.value = VerificationCodeResendState.Ready
                // Clearing the reference after finishing means a later start begins with no timer
                // held.
                stopResendTimer()
            }
        }

        verificationCodeResendTimer?.start()
    }

    /**
     * Does nothing when no timer is held.
     */
    internal fun stopResendTimer() {
        verificationCodeResendTimer?.cancel()
        verificationCodeResendTimer = null
    }

    internal fun showErrorToast() {
        // This event also fires for confirmation failures, not only for resends.
        eventResendErrorToast.value = Unit
    }

    internal fun showResendSuccessToast() {
        eventResendSuccessToast.value = Unit
    }

    override fun onCleared() {
        // Stops ticks from writing LiveData after the ViewModel is cleared.
        stopResendTimer()
    }

    companion object {
        /**
         * One minute, which is 60,000 ms.
         */
        private val COUNTDOWN_DURATION_MILLIS: Long = TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * Countdown carries the whole seconds left, and Ready is posted once the countdown finishes.
     * The state stays unset until the first successful resend.
     */
    sealed class VerificationCodeResendState {
        class Countdown(val secondsRemaining: Long) : VerificationCodeResendState()
        object Ready : VerificationCodeResendState()
    }
}
