/*
 * Collects a street address, apartment number, city, state code, zip and disclaimer consent as one
 * step of an identity-verification flow. Each edit is forwarded to a view model, and the fragment
 * navigates to a success or failure screen according to what that view model emits.
 * onViewModelInit subscribes to the view model's outputs, and onViewCreated wires the inputs,
 * disclaimer link and buttons and records a page-view analytic. Pressing next locks every control
 * until stopLoadingSignal arrives. On API 26 and above, an autofill callback reports whether
 * autofill was shown or unavailable for the street field, then unregisters itself.
 */
package com.callano.android.lib.iv.address

import android.os.Build
import android.os.Bundle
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
import android.view.autofill.AutofillManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.navigation.fragment.navArgs
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvZoAddressFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseFragment
import com.callano.android.lib.core.base.ZgIvCoreChromeTabs
import com.callano.android.lib.iv.verificationfailure.ZgIvZoVerificationFailureFragmentArgs
import com.callano.android.lib.iv.verificationsuccess.ZgIvZoVerificationSuccessFragmentArgs

internal class ZgIvZoAddressFragment : ZgIvBaseFragment<ZgIvZoAddressFragmentBinding>() {

    /**
     * Obtained through activityViewModel(), and it receives every field value and the final
     * submission.
     */
    override val viewModel: ZgIvZoAddressViewModel by activityViewModel()
    private val args: ZgIvZoAddressFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, which runs before onViewCreated performs any setup that reads
     * viewBinding.
     */
    override var internalViewBinding: ZgIvZoAddressFragmentBinding? = null
    /**
     * Lazy, so requireContext is only called on the first disclaimer tap, when the fragment is
     * attached; showSnackbar is handed over as its callback.
     */
    private val chromeTabs by lazy { ZgIvCoreChromeTabs(requireContext(), ::showSnackbar) }
    /**
     * Kept so the exact callback instance can be unregistered later; it is null when nothing is
     * registered.
     */
    private var autofillListener: AutofillManager.AutofillCallback? = null

    override fun onViewModelInit() {
        super.onViewModelInit()

        with(viewModel) {
            // The next button's enabled state follows the view model's form-completeness event.
            onEvent(isFormCompleteDataEvent) { viewBinding.zgIvAddressNextButton.isEnabled = it }

            // The next and back buttons both clear this error before acting.
            onSignal(invalidStateCodeSignal) { viewBinding.zgIvStateInputLayout.error = getString(R.string.zg_iv_zo_state_code_error) }

            // This undoes the lock applied by startLoading when next was pressed.
            onSignal(stopLoadingSignal) { stopLoading() }

            onSignal(navigateToVerificationSuccessFragmentSignal) {
                navigator.navigate(
                    R.id.zg_iv_zo_address_fragment_to_iv_success_fragment,
                    ZgIvZoVerificationSuccessFragmentArgs(false).toBundle()
                )
            }

            // The event payload is carried unchanged into the failure screen's arguments.
            onEvent(navigateToVerificationFailureFragmentDataEvent) {
                navigator.navigate(
                    R.id.zg_iv_zo_address_fragment_to_iv_failure_fragment,
                    ZgIvZoVerificationFailureFragmentArgs(it).toBundle()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, and the binding is stored before its root is
        // returned.
        return ZgIvZoAddressFragmentBinding.inflate(inflater).apply {
            internalViewBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStreetAddressEditText()
        setupAptNumberEditText()
        setupCityEditText()
        setupZipEditText()
        setupStateCodeDropDown()
        setupDisclaimerCheckbox()
        setupNextButton()
        setupBackButton()

        // The page-view analytic fires only after all listeners are in place.
        ZgIv.zgIvAnalyticSignals.trackZoVerificationAddressPageViewSignal.signalBg()
    }

    override fun onDestroyView() {
        // AutofillManager callbacks exist only from API 26, matching the guard used when
        // registering.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            releaseAutofillListener()
        }
        super.onDestroyView()
    }

    private fun setupStreetAddressEditText() {
        viewBinding.zgIvStreetAddressTextInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                cs: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke revalidates the whole current street text.
                viewModel.validateAddress(cs.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Below API 26 no callback can be registered, so an unsupported-version failure is
        // reported instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerAutofillListener()
        } else {
            ZgIv.zgIvAnalyticSignals.trackZoAddressAutofillFailedDataEvent.setPost(
                AUTOFILL_FAILURE_VERSION_NOT_SUPPORTED
            )
        }
    }

    private fun setupAptNumberEditText() = viewBinding.zgIvAptNumberTextInputField.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            cs: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
            // Stored directly with no validate call, unlike the other fields.
            viewModel.aptNumber = cs.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })

    private fun setupCityEditText() = viewBinding.zgIvCityTextInputField.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            cs: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.validateCity(cs.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })

    private fun setupZipEditText() = viewBinding.zgIvZipTextInputField.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            cs: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.validateZip(cs.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })

    private fun setupStateCodeDropDown() {
        with(viewBinding.zgIvStateDropDownInputField) {
            // The adapter supplies the selectable state codes, and picked or typed text reaches
            // validateStateCode through the watcher below.
            setAdapter(ZgIvZoAddressStateCodeDropDownAdapter(requireContext()))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    cs: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.validateStateCode(cs.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun setupDisclaimerCheckbox() {
        with(viewBinding) {
            setupDisclaimerText()
            // Each toggle reports the new checked state to the view model.
            zgIvZoDisclaimerCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.validateDisclaimerChecked(isChecked)
            }
        }
    }

    private fun setupNextButton() {
        viewBinding.zgIvAddressNextButton.setOnClickListener {
            with(viewBinding) {
                // A stale state error is cleared before resubmitting. startLoading then disables
                // next so a second tap cannot start another submission while one is pending.
                zgIvStateInputLayout.error = null
                startLoading()
                viewModel.submitIdentityInformation(
                    email,
                    args.nameData,
                    args.phoneData,
                    loginMemento,
                    ivFlowStartTime
                )
            }
        }
    }

    private fun setupBackButton() {
        viewBinding.zgIvAddressBackButton.setOnClickListener {
            with(viewBinding) {
                zgIvStateInputLayout.error = null
                // Back handling is delegated to the activity after clearing the state error.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupDisclaimerText() {
        getString(R.string.zg_iv_zo_address_disclaimer_target).apply target@{
            SpannableString(
                getString(
                    R.string.zg_iv_zo_address_disclaimer_body,
                    this
                )
            ).apply {
                // Make the target phrase inside the disclaimer body clickable
                indexOf(this@target).apply {
                    // indexOf returns -1 when the body does not contain the phrase, and then the
                    // text is shown without a link.
                    if (this >= 0) {
                        setSpan(
                            getClickableSpanForDisclaimer(),
                            this,
                            this + this@target.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                viewBinding.zgIvZoDisclaimerCheckbox.text = this
                // Without LinkMovementMethod, taps would not reach the ClickableSpan.
                viewBinding.zgIvZoDisclaimerCheckbox.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }

    private fun getClickableSpanForDisclaimer(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the terms page through chromeTabs, which reports problems with showSnackbar.
            chromeTabs.navigate(DISCLAIMER_TERMS_URL)
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.apply {
                // The same color is used for the link and the text drawn in the span, and the
                // underline is turned off.
                linkColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_500
                ).also { this.color = it }
                isUnderlineText = false
            }
        }
    }

    private fun registerAutofillListener() {
        // A detached fragment has no context, so no callback is registered.
        val context = getContext() ?: return
        val autofillManager = context.getSystemService<AutofillManager>()

        autofillListener = object : AutofillManager.AutofillCallback() {
            override fun onAutofillEvent(view: View, event: Int) {
                // Only events for the street field are tracked. Events for other views are
                // ignored, but they still lead to release below.
                if (view == viewBinding.zgIvStreetAddressTextInputField) {
                    when (event) {
                        AutofillManager.AutofillCallback.EVENT_INPUT_SHOWN -> ZgIv.zgIvAnalyticSignals.trackZoAddressAutofillShownSignal.signalBg()
                        AutofillManager.AutofillCallback.EVENT_INPUT_UNAVAILABLE -> ZgIv.zgIvAnalyticSignals.trackZoAddressAutofillFailedDataEvent.setPost(
                            AUTOFILL_FAILURE_AUTOFILL_UNAVAILABLE
                        )
                    }
                }
                // Unregisters after the first event of any kind, so each registration produces at
                // most one autofill analytic.
                releaseAutofillListener()
            }
        }

        autofillManager?.registerCallback(autofillListener)
    }

    private fun releaseAutofillListener() {
        // Called both from the callback itself and from onDestroyView, and it clears the field
        // either way.
        val autofillManager = getContext()?.getSystemService<AutofillManager>()
        autofillManager?.unregisterCallback(autofillListener)
        autofillListener = null
    }

    /**
     * Disables every input and both buttons and shows the progress bar while the submission runs.
     */
    private fun startLoading() {
        with(viewBinding) {
            zgIvStreetAddressTextInputField.isEnabled = false
            zgIvAptNumberTextInputField.isEnabled = false
            zgIvCityTextInputField.isEnabled = false
            zgIvStateDropDownInputField.isEnabled = false
            zgIvZipTextInputField.isEnabled = false
            zgIvZoDisclaimerCheckbox.isEnabled = false
            zgIvAddressNextButton.isEnabled = false
            zgIvAddressBackButton.isEnabled = false
            zgIvAddressProgressBar.visibility = (View.VISIBLE)
        }
    }

    /**
     * Re-enables every control that startLoading disabled and hides the progress bar.
     */
    private fun stopLoading() {
        with(viewBinding) {
            zgIvStreetAddressTextInputField.isEnabled = true
            zgIvAptNumberTextInputField.isEnabled = true
            zgIvCityTextInputField.isEnabled = true
            zgIvStateDropDownInputField.isEnabled = true
            zgIvZipTextInputField.isEnabled = true
            zgIvZoDisclaimerCheckbox.isEnabled = true
            zgIvAddressNextButton.isEnabled = true
            zgIvAddressBackButton.isEnabled = true
            zgIvAddressProgressBar.visibility = (View.GONE)
        }
    }

    companion object {
        private const val DISCLAIMER_TERMS_URL = "https://www.homeoffers.example/z/offers/self-tour-terms"
        /**
         * These strings are the values posted to trackZoAddressAutofillFailedDataEvent to tell the
         * two failure causes apart.
         */
        private const val AUTOFILL_FAILURE_VERSION_NOT_SUPPORTED = "autofillNotSupported"
        private const val AUTOFILL_FAILURE_AUTOFILL_UNAVAILABLE = "autofillNotAvailable"
    }
}
