/*
 * Builds the verification-code entry step of identity verification. The phone number is read from
 * the view model shared with the host activity, and the screen's own view model is built through
 * an inline factory. LiveData observers tied to the view lifecycle drive the continue button, the
 * error state, the progress bar and the resend link. Clicks go to the screen view model. A
 * successful confirmation is forwarded to the activity view model so that the flow moves to its
 * next step.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationCodeInputFragmentBinding
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.IdentityVerificationActivity
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.IdentityVerificationCodeInputScreenViewModel
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.IdentityVerificationViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication

class IdentityVerificationCodeInputScreenFragment : Fragment() {

    /**
     * Assigned first in onCreateView. The snackbar observers read it later to anchor their
     * messages.
     */
    private lateinit var binding: IdentityVerificationCodeInputFragmentBinding
    /**
     * Null when the fragment has no activity, so every call made through it is skipped in that
     * case.
     */
    private var activityViewModel: IdentityVerificationViewModel? = null
    /**
     * Taken from the application singleton when the fragment is constructed. It is shared with the
     * screen view model and also used here for the page view.
     */
    private val analyticsInterface: ZillowAnalyticsInterface =
        ZillowBaseApplication.getInstance().analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.identity_verification_code_input_fragment, container, false)
        // Must come before the factory is built, because the phone number the factory captures is
        // read from this view model.
        activityViewModel = getViewModel()
        activityViewModel?.setActionBarTitle(resources.getString(R.string.get_verified_two_of_three))
        // Read once here. The factory asserts it is non-null, and the formatted explanation text
        // also uses it.
        val phoneNumber = activityViewModel?.cellPhoneNumber?.value

        // Ignores modelClass and always builds the screen view model, using an unchecked cast to
        // T.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return IdentityVerificationCodeInputScreenViewModel(
                    IdentityVerificationNetworkDelegate.getInstance(ZillowBaseApplication.getInstance()),
                    analyticsInterface,
                    phoneNumber!!
                ) as T
            }
        }
        // Scoped to this fragment, so the factory runs only when no instance exists yet. A
        // recreated view reuses the existing view model and the phone number it was first given.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        val screenViewModel = viewModelProvider.get(IdentityVerificationCodeInputScreenViewModel::class.java)

        // Each observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed.
        screenViewModel.eventNavigateToNextScreen.observe(viewLifecycleOwner,  Observer {
            activityViewModel?.navigateToNextScreen()
        })

        // The failure snackbar is anchored to the continue button, while the success snackbar is
        // anchored to the resend link.
        screenViewModel.eventResendErrorToast.observe(viewLifecycleOwner, Observer {
            UIUtil.showSnackBar(resources.getString(R.string.uh_oh_ellipsis_something_went_wrong_please_try_again_later), binding.buttonWithProgressBar, context)
        })

        screenViewModel.eventResendSuccessToast.observe(viewLifecycleOwner, Observer {
            UIUtil.showSnackBar(resources.getString(R.string.code_re_sent), binding.resendCode, context)
        })

        screenViewModel.isContinueButtonEnabled.observe(viewLifecycleOwner, Observer {
            binding.buttonWithProgressBar.setEnabled(it)
        })

        screenViewModel.isErrorEnabled.observe(viewLifecycleOwner, Observer {
            binding.verificationCodeEditTextLayoutWrapper.isErrorEnabled = it
        })

        screenViewModel.isProgressBarVisible.observe(viewLifecycleOwner, Observer {
            binding.buttonWithProgressBar.setProgressBarVisibility(it)
        })

        screenViewModel.verificationCodeResendState.observe(viewLifecycleOwner, Observer {
            val enabled: Boolean
            val color: Int
            val text: String

            // Used as a statement. Each branch assigns all three vals, so they are definitely set
            // before the apply block.
            when(it) {
                is IdentityVerificationCodeInputScreenViewModel.VerificationCodeResendState.Ready -> {
                    enabled = true
                    color = R.color.font_blue
                    text = getString(R.string.re_send_code)
                }
                is IdentityVerificationCodeInputScreenViewModel.VerificationCodeResendState.Countdown -> {
                    // The seconds value is both the plural quantity and the format argument. For
                    // example, 5 selects the plural form and inserts "5".
                    val seconds = it.secondsRemaining.toInt()
                    enabled = false
                    color = R.color.font_hint_bluer_lighter_grey
                    text = resources.getQuantityString(R.plurals.re_send_code_seconds, seconds, seconds)
                }
            }

            binding.resendCode.apply {
                // Not clickable during the countdown, so taps are ignored while the remaining
                // seconds are shown.
                isClickable = enabled
                setText(text)
                // The colour is held as a resource id and resolved here with no theme.
                setTextColor(ResourcesCompat.getColor(resources, color, null))
            }
        })

        screenViewModel.verificationErrorResId.observe(viewLifecycleOwner, Observer {
            // The LiveData holds a string resource id, and it is resolved to text only here.
            binding.verificationCodeEditTextLayoutWrapper.error = resources.getString(it)
        })

        // Gives the view model the EditText it reads the entered code from.
        screenViewModel.setVerificationCodeEditText(binding.verificationCodeEditText)

        val phoneNumberFormatted = UIUtil.formatUSPhoneNumber(phoneNumber)
        binding.verificationCodeExplanation.text =
            getString(R.string.a_four_digit_code_has_been_sent_to_the_phone_number_you_provided, phoneNumberFormatted)

        binding.buttonWithProgressBar.setOnClickListener {
            screenViewModel.confirmVerificationCode()
        }

        binding.resendCode.setOnClickListener {
            screenViewModel.resendVerificationCode()
        }

        // Tracked every time the view is created, including recreations.
        analyticsInterface.trackPageView("/TourItNow/viewedVerificationScreen2")

        return binding.root
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    private fun getViewModel(): IdentityVerificationViewModel? {
        return activity?.let { IdentityVerificationActivity.getViewModel(it) }
    }
}
