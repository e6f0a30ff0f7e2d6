/*
 * Runs a multi-step identity verification flow and exposes its state as LiveData for the hosting
 * fragments to observe: navigation targets, the toolbar icon and title, form input, the final
 * status and web pages to open. Forward and backward moves are worked out from the current
 * screen's page number and then posted. The class itself never updates currentScreen after
 * construction. Analytics events record the start, cancellation, per-request results and
 * completion, each with elapsed seconds. TextWatchers copy EditText input into the form LiveData,
 * and companion helpers clean up phone digits and decide whether the continue buttons are enabled.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.IdentityVerificationAddressInputScreenFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.IdentityVerificationBasicInfoScreenFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.IdentityVerificationCodeInputScreenFragment
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Constructing the ViewModel starts the flow: the init block records the start event and emits the
 * first screen.
 */
class IdentityVerificationViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val webServiceClient: ZillowWebServiceClient,
    ) : ViewModel() {
    /*****************************
     * Navigation
     ****************************/
    enum class VerificationScreen(val pageNumber: Int) {
        /**
         * START sits one page before the first real page and is also the fallback for any page
         * number with no matching screen.
         */
        START(-1),
        BASIC_INFO(0),
        CODE_VERIFICATION(1),
        ADDRESS(2),
        FINISH(3);

        companion object {
            /**
             * Scans the values linearly and falls back to START when nothing matches. For example,
             * 4 (one past FINISH) and -2 both return START.
             */
            fun getVerificationScreenForPageNumber(pageNumber: Int): VerificationScreen {
                values().forEach {
                    if (it.pageNumber == pageNumber) {
                        return it
                    }
                }
                return START
            }
        }
    }
    /**
     * Both navigation LiveData feed navigationIcon. The navigation methods set them with
     * postValue, so observers get the new screen asynchronously on the main thread.
     */
    val navigateForwardToScreen = MutableLiveData<VerificationScreen>()
    val navigateBackwardToScreen = MutableLiveData<VerificationScreen>()
    val actionBarTitle = MutableLiveData<String>()
    /**
     * Navigation reads this but never writes it, so whoever shows a screen must assign it. Left at
     * START (-1), navigateToNextScreen computes page 0, which is BASIC_INFO.
     */
    var currentScreen = VerificationScreen.START
    val verificationStatus = MutableLiveData<IdentityVerificationStatus>()

    /**
     * START and BASIC_INFO show a close icon, and every later step shows an up arrow. Whichever
     * navigation source fired last decides the icon.
     */
    val navigationIcon = MediatorLiveData<Int>().apply {
        fun emitIconDrawableForScreen(screen: VerificationScreen) {
            val icon = when (screen) {
                VerificationScreen.START -> R.drawable.tint_setter_close_icon_blue
                VerificationScreen.BASIC_INFO -> R.drawable.tint_setter_close_icon_blue
                VerificationScreen.CODE_VERIFICATION -> R.drawable.tint_setter_ic_action_up_blue
                VerificationScreen.ADDRESS -> R.drawable.tint_setter_ic_action_up_blue
                VerificationScreen.FINISH -> R.drawable.tint_setter_ic_action_up_blue
            }
            // Assigning only on change keeps observers from getting a repeat emission when, for
            // example, CODE_VERIFICATION moves to ADDRESS.
            if (value == null || icon != value) {
                value = icon
            }
        }

        addSource(navigateForwardToScreen) {
            emitIconDrawableForScreen(it)
        }

        addSource(navigateBackwardToScreen) {
            emitIconDrawableForScreen(it)
        }
    }

    /******************************
     * BasicInfoScreen Input Data
     ******************************/
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val cellPhoneNumber = MutableLiveData<String>()

    /******************************
     * AddressInputScreen Input Data
     ******************************/

    val addressLine1 = MutableLiveData<String>()
    val addressLine2 = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zip = MutableLiveData<String>()
    /**
     * This stays null until the user first toggles the box, and the address validation treats null
     * as unchecked.
     */
    val termsAndConditionsChecked = MutableLiveData<Boolean>()

    /******************************
     * AddressInputScreen Constants
     ******************************/

    val addressCountryCode = "USA"

    /******************************
     * Web View Handling
     ******************************/
    val eventLaunchWebview = MutableLiveData<HttpUrl>()

    // Start of the verification flow, used for timing analytics
    private val startTimeMillis = System.currentTimeMillis()

    init {
        analyticsInterface.trackEvent(
            "Tour It Now",
            "startedVerification",
            "")
        // setValue is used here, not postValue, so the first screen is already present when
        // observers attach. LiveData requires setValue on the main thread, so the ViewModel must
        // be created there.
        navigateForwardToScreen.value = getFirstScreen()
    }

    /******************************************
     * Public methods used from the Fragments
     *****************************************/
    fun getUserEmailAddress(): String {
        // Prefers the last sign-in email and falls back to the logged-in user's email only when
        // that is null.
        val lastSignInEmail = ZillowBaseApplication.getInstance().lastSignInEmail
        val primaryEmail = ZillowBaseApplication.getInstance().loginManager.getUserEmail()
        return lastSignInEmail ?: primaryEmail
    }

    fun navigateToPreviousScreen() {
        val currentScreenPageNumber = currentScreen.pageNumber
        // From BASIC_INFO (page 0) this gives page -1, which is START. Leaving the flow this way
        // logs a cancel event with the seconds elapsed since construction.
        val previousScreen = VerificationScreen.getVerificationScreenForPageNumber(currentScreenPageNumber - 1)

        if (previousScreen == IdentityVerificationViewModel.VerificationScreen.START) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis)
            analyticsInterface.trackEvent(
                "Tour It Now",
                "canceledVerification",
                "",
                seconds
            )
        }

        navigateBackwardToScreen.postValue(previousScreen)
    }

    fun navigateToNextScreen() {
        val pageNumberOfCurrent = currentScreen.pageNumber
        // From ADDRESS (2) this gives FINISH (3). From FINISH, page 4 has no match and so resolves
        // to START.
        val nextScreen = VerificationScreen.getVerificationScreenForPageNumber(pageNumberOfCurrent + 1)

        navigateForwardToScreen.postValue(nextScreen)
    }

    fun setVerificationResult(result: IdentityVerificationStatus) {

        val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis)
        // Expired and unknown outcomes are reported under the same label as a rejection. The
        // seconds count from the start of the flow, not from the request.
        val dataReportedMsg = when (result) {
            IdentityVerificationStatus.VERIFIED -> "verificationAccepted"
            IdentityVerificationStatus.VERIFICATION_REJECTED,
            IdentityVerificationStatus.VERIFICATION_EXPIRED,
            IdentityVerificationStatus.VERIFICATION_UNKNOWN -> "verificationRejected"
        }
        analyticsInterface.trackEvent(
            "Tour It Now",
            "completedVerification",
            dataReportedMsg,
            seconds)

        // Assigned synchronously, so this must be called on the main thread.
        verificationStatus.value = result
    }

    fun trackVerificationResult(
        status: IdentityVerificationStatus,
        error: IdentityVerificationNetworkDelegate.VerifyIdentityError?,
        requestStartTimeMillis: Long
    ) {
        // A PHONE_VERIFICATION_REQUIRED error still counts as a usable response, so it yields a
        // rejection label rather than an error label.
        val validResponseData = error == null || error == IdentityVerificationNetworkDelegate.VerifyIdentityError.PHONE_VERIFICATION_REQUIRED
        val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - requestStartTimeMillis)
        // VERIFIED always yields accepted, whatever the error. REJECTED with a null error yields
        // rejected. REJECTED with any other error yields error.
        val dataReportedMsg = if (status == IdentityVerificationStatus.VERIFIED) {
            "verificationAccepted"
        } else {
            (if (status != IdentityVerificationStatus.VERIFIED && validResponseData) {
                "verificationRejected"
            } else {
                "verificationError"
            })
        }
        analyticsInterface.trackEvent(
            "Tour It Now",
            "verificationResult",
            dataReportedMsg,
            seconds)
    }

    /**
     * For requests that produced no status at all. It logs the same event name with a fixed error
     * label, timed from the caller's request start.
     */
    fun trackVerificationResultError(requestStartTimeMillis: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - requestStartTimeMillis)
        analyticsInterface.trackEvent(
            "Tour It Now",
            "verificationResult",
            "verificationError",
            seconds)
    }

    fun getFirstScreen(): VerificationScreen {
        return VerificationScreen.BASIC_INFO
    }

    /**
     * START and FINISH have no input page, so they return null and callers must handle that. Each
     * call builds a new fragment instance.
     */
    fun getFragmentForScreen(verificationScreen: VerificationScreen): Fragment? {
        return when(verificationScreen) {
            VerificationScreen.START -> null
            VerificationScreen.BASIC_INFO -> IdentityVerificationBasicInfoScreenFragment()
            VerificationScreen.CODE_VERIFICATION -> IdentityVerificationCodeInputScreenFragment()
            VerificationScreen.ADDRESS -> IdentityVerificationAddressInputScreenFragment()
            VerificationScreen.FINISH -> null
        }
    }

    /********************************
     * Utility Methods
     ********************************/
    fun addTextWatcherForUpdatingLiveDataOfString(liveData: MutableLiveData<String>?, editText: EditText) {
        // Each call adds another watcher, so two calls on one EditText write twice per change. A
        // null liveData makes the watcher do nothing, and every keystroke writes the whole text.
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) { }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                liveData?.value = s.toString()
            }

        })
    }

    fun addTextWatcherForUpdatingPhoneNumber(liveData: MutableLiveData<String>?, editText: EditText) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) { }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the LiveData gets the cleaned value; the EditText keeps what was typed.
                // "(206) 555-0123" becomes "2065550123", and "+1 206 555 0123" yields eleven
                // digits, cut to the last ten as "2065550123".
                var phoneNumber = removeNonDigits(s)
                phoneNumber = getLastTenDigits(phoneNumber)
                liveData?.value = phoneNumber
            }

        })
    }

    fun setActionBarTitle(actionBarTitle: String) {
        this.actionBarTitle.value = actionBarTitle
    }

    fun onTermsAndConditionsToggle(isChecked: Boolean) {
        termsAndConditionsChecked.value = isChecked
    }

    fun onTermsAndConditionsClick() {
        // addPathSegments splits on slashes, so this appends two segments after the host domain's
        // existing path.
        val urlBuilder = ZillowWebServiceClient.getWebHostDomain().toHttpUrl().newBuilder()
        urlBuilder.addPathSegments("z/offers/self-tour-terms")
        eventLaunchWebview.value = urlBuilder.build()
    }

    fun onTermsOfUseClick() {
        val urlBuilder = ZillowWebServiceClient.getWebHostDomain().toHttpUrl().newBuilder()
        urlBuilder.addPathSegments("corp/Terms.htm")
        eventLaunchWebview.value = urlBuilder.build()
    }

    companion object {
        /********************************
         * Utility Methods
         ********************************/
        internal fun removeNonDigits(mixedString: CharSequence) = mixedString.replace(Regex("[\\D]"), "")

        /**
         * Strings of ten or fewer characters come back unchanged, so "123" stays "123" and the
         * empty string stays empty.
         */
        fun getLastTenDigits(intAsString: String): String {
            var result = intAsString
            if (result.length > 10) {
                result = result.substring(result.length - 10, result.length)
            }
            return result
        }

        fun isBasicInfoScreenContinueButtonEnabled(
            firstName: String?,
            lastName: String?,
            phoneNumber: String?
        ): Boolean {
            val isFirstNameValid = firstName != null && firstName.isNotEmpty()
            val isLastNameValid = lastName != null && lastName.isNotEmpty()
            // Requires exactly ten characters. Since the phone watcher keeps only the last ten
            // digits, any input with ten or more digits passes.
            val isPhoneNumberValid = phoneNumber != null && phoneNumber.length == 10
            return isFirstNameValid && isLastNameValid && isPhoneNumberValid
        }

        fun isAddressInputScreenContinueButtonEnabled(
            addressLine1: String?,
            city: String?,
            state: String?,
            zip: String?,
            termsAndConditionsChecked: Boolean?
        ): Boolean {
            // Only non-emptiness is checked, so whitespace-only values pass. addressLine2 is not
            // required.
            val isAddressLine1Valid = addressLine1 != null && addressLine1.isNotEmpty()
            val isCityValid = city != null && city.isNotEmpty()
            val isStateValid = state != null && state.isNotEmpty()
            val isZipValid = zip != null && zip.isNotEmpty()
            // Comparing against true treats null (never toggled) the same as unchecked.
            val areTermsAccepted = termsAndConditionsChecked == true
            return isAddressLine1Valid && isCityValid && isStateValid && isZipValid && areTermsAccepted
        }
    }
}
