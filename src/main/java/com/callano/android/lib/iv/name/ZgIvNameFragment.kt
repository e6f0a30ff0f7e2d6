/*
 * Collects a first and last name for verification. Every edit in either field goes to the
 * activity-scoped ZgIvNameViewModel, which reports whether both names are non-blank, and that
 * result enables or disables the Next button. On Next, the flow type picks the route. One flow
 * asks the view model to submit the name and moves to the phone number screen with the name as an
 * argument when the event arrives, another goes straight to a phone-and-email screen, and any
 * other flow type does nothing. Creating the view also marks verification as started and, for one
 * flow, sends two analytics signals.
 */
package com.callano.android.lib.iv.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvNameFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseFragment
import com.callano.android.lib.iv.contactinfo.ZgIvZoPhoneNumberFragmentArgs
import com.callano.android.lib.iv.core.ZgIvFlowType

internal class ZgIvNameFragment : ZgIvBaseFragment<ZgIvNameFragmentBinding>() {

    override val viewModel: ZgIvNameViewModel by activityViewModels()
    override var internalViewBinding: ZgIvNameFragmentBinding? = null

    override fun onViewModelInit() {
        super.onViewModelInit()

        // The button follows every validation result, so it turns on only after both fields hold
        // non-blank text.
        onEvent(viewModel.isFormCompleteDataEvent) { isEnabled ->
            viewBinding.zgIvNameNextButton.isEnabled = isEnabled
        }

        onEvent(viewModel.navigateToZoPhoneNumberFragmentDataEvent) {
            // The name passed on is the ZgIvNameData that submitName built from the last validated
            // text.
            val args = ZgIvZoPhoneNumberFragmentArgs (nameData = it)
            navigator.navigate(R.id.zg_iv_zo_name_fragment_to_iv_phone_number_fragment, args.toBundle())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        internalViewBinding = ZgIvNameFragmentBinding.inflate(inflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFirstNameEditText()
        setupLastNameEditText()
        setupNextButton()
        setupBackButton()

        // This and the analytics calls below run every time the view is created, including when
        // the fragment comes back from the back stack with a new view.
        setHasStartedVerification(true)

        // Report zillow only verification start
        if(flowType == ZgIvFlowType.ZO_SELF_TOUR) {
            ZgIv.zgIvAnalyticSignals.trackZoVerificationStartSignal.signalBg()
            ZgIv.zgIvAnalyticSignals.trackZoVerificationNamePageViewSignal.signalBg()
        }

    }

    // ================================================================================
    // Fragment Setup
    // ================================================================================

    private fun setupFirstNameEditText() {
        viewBinding.zgIvNameFirstNameTextInputField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validating on every change keeps the view model's stored text in step with the
                // field.
                viewModel.validateFirstName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupLastNameEditText() {
        viewBinding.zgIvLastNameTextInputField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateLastName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupNextButton() {
        viewBinding.zgIvNameNextButton.setOnClickListener {
            when(flowType) {
                ZgIvFlowType.ZO_SELF_TOUR -> {
                    viewModel.submitName()
                }
                ZgIvFlowType.NEW_CON_SELF_TOUR -> {
                    // Unlike the other branch, no name arguments are passed with this navigation.
                    navigator.navigate(R.id.zg_iv_new_con_name_fragment_to_iv_phone_number_and_email_fragment)
                }
                else -> {}
            }
        }
    }

    private fun setupBackButton() {
        viewBinding.zgIvNameBackButton.setOnClickListener {
            // Back is delegated to the activity, so this button behaves like the system back
            // action.
            requireActivity().onBackPressed()
        }
    }
}
