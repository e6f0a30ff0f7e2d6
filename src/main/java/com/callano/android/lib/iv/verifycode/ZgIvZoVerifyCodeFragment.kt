/*
 * Drives the verification-code screen of the flow that sets isZoFlow. It reads name data, phone
 * data and a formatted number from the navigation arguments, gives the raw number to the
 * activity-scoped view model, and sends each text change to validateCode. The send-again and next
 * buttons lock the form through startLoading, then call the view model with loginMemento. The view
 * model answers through the events and signals observed in onViewModelInit, which unlock the form,
 * show errors or move on to the address screen.
 */
package com.callano.android.lib.iv.verifycode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvZoVerifyCodeFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseFragment
import com.callano.android.lib.core.messaging.ZgIvCoreMessageType
import com.callano.android.lib.core.messaging.ZgIvCoreSnackbarData
import com.callano.android.lib.iv.address.ZgIvZoAddressFragmentArgs

class ZgIvZoVerifyCodeFragment : ZgIvBaseFragment<ZgIvZoVerifyCodeFragmentBinding>() {
    /**
     * navArgs builds these lazily from the fragment's arguments bundle through
     * ZgIvZoVerifyCodeFragmentArgs.fromBundle, so a missing or null argument throws on first
     * access.
     */
    private val args: ZgIvZoVerifyCodeFragmentArgs by navArgs()
    /**
     * activityViewModels scopes the view model to the host activity, so its state, including
     * phoneNumber and isZoFlow, is shared with other fragments of that activity and not reset for
     * each fragment.
     */
    override val viewModel: ZgIvVerifyCodeViewModel by activityViewModels()
    override var internalViewBinding: ZgIvZoVerifyCodeFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        internalViewBinding = ZgIvZoVerifyCodeFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewModelInit() {
        super.onViewModelInit()

        // Marks the shared view model as used from this flow, before any of the observers below
        // are registered.
        viewModel.isZoFlow = true

        // The next button follows the view model's validation result; in this class, this handler
        // is the only place that can enable the button.
        onEvent(viewModel.isFormCompleteDataEvent) { isFormComplete: Boolean ->
            viewBinding.zgIvVerifyCodeNextButton.isEnabled = isFormComplete
        }

        onSignal(viewModel.phoneNumberErrorSignal) {
            showSnackbar(ZgIvCoreSnackbarData(ZgIvCoreMessageType.GENERIC_ERROR))
        }

        // The view model supplies a string resource id, which is resolved here against the
        // fragment's resources.
        onEvent(viewModel.verificationCodeErrorDataEvent) { errorMessageRes: Int ->
            viewBinding.zgIvVerifyCodeInputLayout.error = getString(errorMessageRes)
        }

        // Ends the lock that startLoading began for a send or confirm request.
        onSignal(viewModel.stopLoadingSignal) {
            stopLoading()
        }

        // Only the name and phone data move forward; the formatted number is used only on this
        // screen.
        onEvent(viewModel.navigateToAddressFragmentSignal) { _: Unit ->
            ZgIvZoAddressFragmentArgs(args.nameData, args.phoneData).let {
                navigator.navigate(R.id.zg_iv_zo_verify_code_fragment_to_iv_address_fragment, it.toBundle())
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        val formattedPhoneNumber = args.formattedPhoneNumber

        // The raw number reaches the view model before any button can call sendCodeToPhoneNumber
        // or confirmVerificationCode; the formatted string is only displayed.
        viewModel.phoneNumber = args.phoneData.number
        setupBodyTextView(formattedPhoneNumber)
        setupVerifyCodeEditText()
        setupDidNotReceiveCodeButton()
        setupNextButton()
        setupBackButton()

        // This runs on each onViewCreated call, so recreating the view records another page view.
        ZgIv.zgIvAnalyticSignals.trackZoVerificationVerifyCodePageViewSignal.signalBg()
    }

    private fun setupBodyTextView(formattedPhoneNumber: String) {
        viewBinding.zgIvVerifyCodeBodyTextView.let { verifyCodeBodyTextView ->
            verifyCodeBodyTextView.text = getString(R.string.zg_iv_verify_code_body, formattedPhoneNumber)
        }
    }

    private fun setupVerifyCodeEditText() {
        viewBinding.zgIvVerifyCodeTextInputField.let { verifyCodeTextInputField ->
            verifyCodeTextInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    cs: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    cs: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The whole current text is validated on every change, and the next button
                    // then follows isFormCompleteDataEvent.
                    viewModel.validateCode(cs.toString())
                }

                override fun afterTextChanged(arg0: Editable?) {

                }
            })
        }
    }

    private fun setupDidNotReceiveCodeButton() {
        viewBinding.zgIvVerifyCodeDidNotReceiveCodeButton.let { verifyCodeDidNotGetCodeButton ->
            verifyCodeDidNotGetCodeButton.setOnClickListener {
                // Clears any earlier error so that an old message does not stay on screen while
                // the new request runs.
                viewBinding.zgIvVerifyCodeInputLayout.error = null
                startLoading()
                viewModel.sendCodeToPhoneNumber(loginMemento)
            }
        }
    }

    private fun setupNextButton() {
        viewBinding.zgIvVerifyCodeNextButton.let { verifyCodeNextButton ->
            verifyCodeNextButton.setOnClickListener {
                // Same order as the send-again button: clear the error, lock the form, then start
                // the request, so it cannot be triggered twice while pending.
                viewBinding.zgIvVerifyCodeInputLayout.error = null
                startLoading()
                viewModel.confirmVerificationCode(loginMemento)
            }
        }
    }

    private fun setupBackButton() {
        viewBinding.zgIvVerifyCodeBackButton.let { verifyCodeBackButton ->
            verifyCodeBackButton.setOnClickListener {
                viewBinding.zgIvVerifyCodeInputLayout.error = null
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Disables every input and shows the progress bar; the form stays locked until
     * stopLoadingSignal calls stopLoading.
     */
    private fun startLoading() {
        viewBinding.zgIvVerifyCodeTextInputField.isEnabled = false
        viewBinding.zgIvVerifyCodeDidNotReceiveCodeButton.isEnabled = false
        viewBinding.zgIvVerifyCodeNextButton.isEnabled = false
        viewBinding.zgIvVerifyCodeBackButton.isEnabled = false
        viewBinding.zgIvVerifyCodeProgressBar.visibility = View.VISIBLE

    }

    private fun stopLoading() {
        viewBinding.zgIvVerifyCodeTextInputField.isEnabled = true
        viewBinding.zgIvVerifyCodeDidNotReceiveCodeButton.isEnabled = true
        // The next button is not enabled directly: validateCode runs again on the current text (an
        // empty string if it is null) and lets isFormCompleteDataEvent decide, so an incomplete
        // code keeps the button disabled.
        viewModel.validateCode(viewBinding.zgIvVerifyCodeTextInputField.text?.toString() ?: "")
        viewBinding.zgIvVerifyCodeBackButton.isEnabled = true
        viewBinding.zgIvVerifyCodeProgressBar.visibility = View.GONE
    }
}
