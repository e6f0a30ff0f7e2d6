/*
 * Collects a first name, last name and cell phone number for the first identity-verification step,
 * using a view model fetched from the hosting activity. Text watchers copy each edit field into
 * that view model's LiveData, and observers on that LiveData re-run the continue button's
 * enablement rule, so typing drives the button state. Tapping continue sends a verification code
 * for the stored phone number through the network delegate. Its listener shows progress, then
 * navigates on success or reports a field error or snackbar. The disclaimer text also gets an
 * underlined, tappable terms-of-use link.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationBasicInfoInputFragmentBinding
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate.SendVerificationCodeListener
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate.SendVerificationCodeStatusError
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.IdentityVerificationActivity
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.IdentityVerificationViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication

/**
 * The first screen user sees during their identity verification process
 */
class IdentityVerificationBasicInfoScreenFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so the button, error and snackbar helpers below must not run
     * before the view is created.
     */
    private lateinit var binding: IdentityVerificationBasicInfoInputFragmentBinding
    /**
     * Stays null when the fragment has no activity, and every use goes through ?., so all
     * view-model calls then do nothing.
     */
    private var viewModel: IdentityVerificationViewModel? = null
    private val analyticsInterface: ZillowAnalyticsInterface = ZillowBaseApplication.getInstance().analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.identity_verification_basic_info_input_fragment, container, false
        )
        // Fetched first because the initial button state and the observers below read its
        // LiveData.
        viewModel = getViewModel()
        binding.buttonWithProgressBar.setProgressBarVisibility(false)
        binding.buttonWithProgressBar.setOnClickListener { continueButtonClicked() }

        // Determine the initial state of the continue button's enablement
        setContinueButtonStatus(
            viewModel?.firstName?.value,
            viewModel?.lastName?.value,
            viewModel?.cellPhoneNumber?.value
        )
        // Reformats the typed digits with US phone grouping as the user types.
        binding.cellPhoneEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))

        // Add the "terms of use" text link to the body TextView's text
        val termsOfUseBodyTextView = binding.tinIvDisclaimer
        val originalText = termsOfUseBodyTextView.context.getString(R.string.click_continue_and_well_use_the_information_you_provide_to_verify)
        var bodyText: CharSequence = originalText
        // Case-insensitive search; if the phrase is missing, spanStart is -1 and the guard below
        // keeps plain text. For example, a match at index 40 of a 12-character phrase gives the
        // span 40 to 52.
        var spanStart = originalText.indexOf(termsOfUseBodyTextView.context.getString(R.string.terms_of_use), 0, ignoreCase = true)
        var spanEnd = spanStart + termsOfUseBodyTextView.context.getString(R.string.terms_of_use).length
        // Without this movement method, the ClickableSpan would draw but never receive taps.
        termsOfUseBodyTextView.movementMethod = LinkMovementMethod.getInstance()
        if (spanStart >= 0 && spanEnd <= originalText.length) {
            val spannedText = SpannableString(originalText)
            // The span only underlines the phrase and forwards the tap to the view model.
            spannedText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }

                override fun onClick(textView: View) {
                    viewModel?.onTermsOfUseClick()
                }
            }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bodyText = spannedText
        }
        termsOfUseBodyTextView.text = bodyText

        // Each observer passes its new value plus the current values of the other two fields, so
        // the rule always sees all three. Binding to viewLifecycleOwner drops the observers when
        // the view is destroyed.
        viewModel?.firstName?.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                setContinueButtonStatus(
                    s, viewModel?.lastName?.value,
                    viewModel?.cellPhoneNumber?.value
                )
            }
        })
        viewModel?.lastName?.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                setContinueButtonStatus(
                    viewModel?.firstName?.value,
                    s, viewModel?.cellPhoneNumber?.value
                )
            }
        })
        viewModel?.cellPhoneNumber?.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                setContinueButtonStatus(
                    viewModel?.firstName?.value,
                    viewModel?.lastName?.value, s
                )
            }
        })
        // Edits flow into the LiveData here, which fires the observers above and updates the
        // button.
        viewModel?.addTextWatcherForUpdatingLiveDataOfString(
            viewModel?.firstName,
            binding.firstNameEditText
        )
        viewModel?.addTextWatcherForUpdatingLiveDataOfString(
            viewModel?.lastName,
            binding.lastNameEditText
        )
        // The phone field uses its own watcher method instead of the generic string one.
        viewModel?.addTextWatcherForUpdatingPhoneNumber(
            viewModel?.cellPhoneNumber,
            binding.cellPhoneEditText
        )
        viewModel?.setActionBarTitle(resources.getString(R.string.get_verified_one_of_three))

        // Logged on every view creation, including when the view is recreated.
        analyticsInterface.trackPageView("/TourItNow/viewedVerificationScreen1")
        return binding.root
    }

    /**
     * The enablement rule itself lives in the view model's static check; this method only applies
     * the result to the button.
     */
    private fun setContinueButtonStatus(
        firstName: String?, lastName: String?,
        cellPhoneNumber: String?
    ) {
        val isContinueButtonEnabled = IdentityVerificationViewModel.isBasicInfoScreenContinueButtonEnabled(
            firstName, lastName, cellPhoneNumber
        )
        binding.buttonWithProgressBar.isEnabled = isContinueButtonEnabled
    }

    /**
     * Called when the continue button is tapped
     */
    private fun continueButtonClicked() {
        // Clears any earlier phone error so a retry starts with a clean field.
        removeErrorTextPhoneNumberEditText()
        val verificationCodeListener: SendVerificationCodeListener =
            object : SendVerificationCodeListener {
                override fun onNetworkCallStart() {
                    binding.buttonWithProgressBar.setProgressBarVisibility(true)
                }

                override fun onNetworkCallEnd(
                    isSuccess: Boolean,
                    statusError: SendVerificationCodeStatusError?
                ) {
                    // Success is judged only by a null statusError. The spinner is left visible
                    // while the next screen opens.
                    if (statusError == null) {
                        // It was successful, just navigate the user to the next screen
                        viewModel?.navigateToNextScreen()
                    } else {
                        binding.buttonWithProgressBar.setProgressBarVisibility(false)
                        when (statusError) {
                            // Both invalid and landline numbers produce the same field message.
                            // Any other status only hides the spinner.
                            SendVerificationCodeStatusError.INVALID_PHONE_NUMBER, SendVerificationCodeStatusError.LANDLINE_PHONE_NUMBER -> showPhoneNumberErrorMessage()
                            SendVerificationCodeStatusError.SERVER_ERROR -> showGenericSnackBarError()
                            else -> {
                            }
                        }
                    }
                }
            }
        // Reads the number from LiveData, the value kept up to date by the phone watcher, not from
        // the edit text directly.
        val cellPhoneNumber: String? = viewModel?.cellPhoneNumber?.value
        if (cellPhoneNumber != null) {
            IdentityVerificationNetworkDelegate.getInstance(ZillowBaseApplication.getInstance()).sendVerificationCode(
                cellPhoneNumber,
                verificationCodeListener
            )
        } else {
            // With no stored number, no request is sent and only the generic snackbar appears.
            showGenericSnackBarError()
        }
    }

    private fun showPhoneNumberErrorMessage() {
        // Error display is switched on before the message text is set.
        binding.cellPhoneEditTextLayoutWrapper.isErrorEnabled = true
        binding.cellPhoneEditTextLayoutWrapper.error = binding.cellPhoneEditTextLayoutWrapper.context
            .getString(R.string.invalid_cell_phone_number_please_re_enter)
    }

    private fun removeErrorTextPhoneNumberEditText() {
        binding.cellPhoneEditTextLayoutWrapper.isErrorEnabled = false
    }

    private fun getViewModel(): IdentityVerificationViewModel? {
        // Returns null when the fragment is detached, leaving viewModel null.
        return activity?.let { IdentityVerificationActivity.getViewModel(it) }
    }

    private fun showGenericSnackBarError() {
        // The snackbar is anchored to the continue button's view.
        UIUtil.showSnackBar(
            binding.buttonWithProgressBar.context.getString(R.string.uh_oh_ellipsis_something_went_wrong_please_try_again_later),
            binding.buttonWithProgressBar,
            context
        )
    }
}
