/*
 * Collects a phone number for the verification flow and hands it on to the verify-code screen.
 * Each edit is formatted as a phone number and passed to the activity-scoped view model for
 * validation. The view model answers through the events observed in onViewModelInit: one enables
 * the next button, one shows an error, and one ends loading. Pressing next clears any error, locks
 * the screen behind a progress bar and asks the view model to send a code. The navigate event then
 * builds verify-code arguments from this fragment's nameData plus the standard and formatted
 * numbers. A disclaimer line makes its terms phrase a link that opens a web page.
 */
package com.callano.android.lib.iv.contactinfo

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvZoPhoneNumberFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvPhoneNumberData
import com.callano.android.lib.base.ZgIvBaseFragment
import com.callano.android.lib.core.base.ZgIvCoreChromeTabs
import com.callano.android.lib.iv.verifycode.ZgIvZoVerifyCodeFragmentArgs

internal class ZgIvZoPhoneNumberFragment :
    ZgIvBaseFragment<ZgIvZoPhoneNumberFragmentBinding>() {
    /**
     * Assigned in onCreateView, so the binding exists only once the view has been inflated.
     */
    override var internalViewBinding: ZgIvZoPhoneNumberFragmentBinding? = null

    private val args: ZgIvZoPhoneNumberFragmentArgs by navArgs()

    /**
     * Lazy, so requireContext is first called when the disclaimer link is tapped, while the
     * fragment is attached; showSnackbar is handed over as its message callback.
     */
    private val chromeTabs: ZgIvCoreChromeTabs by lazy {
        ZgIvCoreChromeTabs(requireContext(), ::showSnackbar)
    }
    /**
     * Shared with other fragments of the same activity, so isZoFlow and validation state survive
     * moving between them.
     */
    override val viewModel: ZgIvContactInfoViewModel by activityViewModels()

    override fun onViewModelInit() {
        super.onViewModelInit()

        // Set on every init so the shared view model knows it is serving this flow, even if
        // another screen used it before.
        viewModel.isZoFlow = true

        onEvent(viewModel.navigateToVerificationCodeFragmentDataEvent) {
            // Inside this initializer `args` still means the fragment's navArgs property, because
            // a local is not visible in its own initializer; the `args` passed to navigate below
            // is this new verify-code object.
            val args =
                ZgIvZoVerifyCodeFragmentArgs(
                    args.nameData,
                    ZgIvPhoneNumberData(it.standardPhoneNumber),
                    it.formattedPhoneNumber
                )

            navigator.navigate(
                R.id.zg_iv_zo_phone_number_fragment_to_iv_verify_code_fragment,
                args.toBundle()
            )
        }

        onSignal(viewModel.phoneNumberErrorSignal) {
            // The message stays until the next or back button clears it.
            viewBinding.zgIvPhoneNumberInputLayout.error =
                getString(R.string.zg_iv_invalid_phone_number_error)
        }

        onEvent(viewModel.isFormCompleteDataEvent) {
            viewBinding.zgIvPhoneNumberNextButton.isEnabled = it
        }

        onSignal(viewModel.stopLoadingSignal) {
            stopLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        internalViewBinding = ZgIvZoPhoneNumberFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhoneNumberEditText()
        setupDisclaimerText()
        setupNextButton()
        setupBackButton()
        ZgIv.zgIvAnalyticSignals.trackZoVerificationPhoneNumberPageViewSignal.signalBg()
    }

    private fun setupPhoneNumberEditText() =
        with(viewBinding.zgIvPhoneNumberTextInputField) {
            // Added before the validation watcher, so the text passed to validatePhoneNumber can
            // include the separators this formatter inserts.
            addTextChangedListener(PhoneNumberFormattingTextWatcher())
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Runs on every change, deletions included, so the button state always
                        // reflects the current text.
                        viewModel.validatePhoneNumber(text.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
            )
        }

    private fun setupDisclaimerText() {
        val termsAndConditionsTarget =
            getString(R.string.zg_iv_zo_phone_number_disclaimer_target)
        val contactInfoDisclaimer =
            getString(R.string.zg_iv_zo_phone_number_disclaimer_body, termsAndConditionsTarget)

        SpannableString(contactInfoDisclaimer).let {
            val startIndex = it.indexOf(termsAndConditionsTarget)

            // Make the terms target clickable only if it occurs in the body
            if (startIndex >= 0) {
                it.setSpan(
                    getClickableSpanForDisclaimer(),
                    startIndex,
                    startIndex + termsAndConditionsTarget.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            viewBinding.zgIvPhoneNumberDisclaimerTextView.text = it
            // Without this movement method, taps never reach the ClickableSpan's onClick.
            viewBinding.zgIvPhoneNumberDisclaimerTextView.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    /**
     * Builds a fresh span on each call; it holds no state of its own.
     */
    private fun getClickableSpanForDisclaimer() = object : ClickableSpan() {
        override fun onClick(view: View) {
            chromeTabs.navigate("https://legal.example/corp/Terms.htm")
        }

        // Replaces the default link look: text and link both take blue_500 and the underline is
        // removed.
        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor = ContextCompat.getColor(requireContext(), R.color.blue_500)
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    private fun setupNextButton() {
        viewBinding.zgIvPhoneNumberNextButton.setOnClickListener {
            // Clears a stale error so it is not shown while the new request runs.
            viewBinding.zgIvPhoneNumberInputLayout.error = null
            startLoading()
            viewModel.sendCodeToPhoneNumber(loginMemento)
        }
    }

    private fun setupBackButton() {
        viewBinding.zgIvPhoneNumberBackButton.setOnClickListener {
            viewBinding.zgIvPhoneNumberInputLayout.error = null
            requireActivity().onBackPressed()
        }
    }

    /**
     * Disables the field and both buttons so no second send or back press can happen mid-request;
     * stopLoadingSignal undoes this through stopLoading.
     */
    private fun startLoading() {
        viewBinding.zgIvPhoneNumberTextInputField.isEnabled = false
        viewBinding.zgIvPhoneNumberNextButton.isEnabled = false
        viewBinding.zgIvPhoneNumberBackButton.isEnabled = false
        viewBinding.zgIvPhoneNumberProgressBar.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        viewBinding.zgIvPhoneNumberTextInputField.isEnabled = true
        viewBinding.zgIvPhoneNumberNextButton.isEnabled = true
        viewBinding.zgIvPhoneNumberBackButton.isEnabled = true
        viewBinding.zgIvPhoneNumberProgressBar.visibility = View.GONE
    }
}
