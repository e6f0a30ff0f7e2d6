/*
 * Shows the failure screen at the end of verification. When the view is created, it sets the
 * activity result to RESULT_OK with the verification status from the navigation arguments. It then
 * fills the body text, wires both buttons and fires the failure page-view signal. The continue
 * button finishes the activity, so the result set earlier is returned. The phone support button
 * appears only when a support number is available and a dialer can handle it.
 */
package com.callano.android.lib.iv.verificationfailure

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvFailureFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseFragment
import com.callano.android.lib.core.base.getServiceSafePhoneNumber
import com.callano.android.lib.core.messaging.ZgIvCoreMessageType
import com.callano.android.lib.core.messaging.ZgIvCoreSnackbarData

/**
 * The [ZgIvZoVerificationFailureFragment] is the fragment that will be displayed when the verification flow
 * was not successfully verified - the [com.callano.android.lib.ZgIv] result code is set to
 * [Activity.RESULT_OK] together with the verification status.
 */
internal class ZgIvZoVerificationFailureFragment : ZgIvBaseFragment<ZgIvFailureFragmentBinding>() {

    private val args by navArgs<ZgIvZoVerificationFailureFragmentArgs>()

    override val viewModel: ZgIvZoVerificationFailureViewModel by activityViewModels()

    override var internalViewBinding: ZgIvFailureFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        internalViewBinding = ZgIvFailureFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is set before anything else, so any later finish of the activity returns
        // RESULT_OK with this status. The cast to Parcelable throws a ClassCastException if the
        // status type does not implement Parcelable.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra(ZgIv.VERIFICATION_STATUS_ARG_ID, args.failureData.verificationStatusType as Parcelable)
        )

        setupBodyTextView()
        setupContinueButton()
        setupPhoneSupportButton()

        ZgIv.zgIvAnalyticSignals.trackZoVerificationFailurePageViewSignal.signalBg()
    }

    private fun setupBodyTextView() {
        // A non-null failureMessage is formatted into the message template. A null one falls back
        // to the fixed generic body text.
        args.failureData.failureMessage?.let {
            viewBinding.zgIvFailureBodyTextView.text = getString(R.string.zg_iv_zo_failure_message_body, it)
        } ?: viewBinding.zgIvFailureBodyTextView.setText(R.string.zg_iv_zo_failure_body)
    }

    private fun setupContinueButton() {
        viewBinding.zgIvFailureContinueButton.setOnClickListener { requireActivity().finish() }
    }

    private fun setupPhoneSupportButton() {
        val phoneNumber = supportPhoneNumber.getServiceSafePhoneNumber()
        // Both checks must pass. A blank number hides the button even on a phone, and a device
        // with no exported dialer hides it even when a number exists.
        val showPhoneSupportButton = phoneNumber.isNotBlank() && hasCallCapableDevice()

        viewBinding.zgIvFailurePhoneSupportButton.visibility = if(showPhoneSupportButton) View.VISIBLE else View.GONE
        // The button is disabled as well as gone, and its listener is attached only when it is
        // shown, so it cannot trigger the dialer while hidden.
        viewBinding.zgIvFailurePhoneSupportButton.isEnabled = showPhoneSupportButton
        if (showPhoneSupportButton) {
            viewBinding.zgIvFailurePhoneSupportButton.setOnClickListener { launchDialerActivity(phoneNumber) }
        }
    }

    private fun launchDialerActivity(phoneNumber: String) {
        val dialerIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            requireActivity().startActivity(dialerIntent)
        } catch (e: ActivityNotFoundException) {
            showSnackbar(ZgIvCoreSnackbarData(ZgIvCoreMessageType.GENERIC_ERROR))
        }
    }

    private fun hasCallCapableDevice() : Boolean {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // resolveActivityInfo returns null when nothing handles ACTION_DIAL. A match that is not
        // exported also counts as no dialer.
        val resolveInfo = dialIntent.resolveActivityInfo(requireContext().packageManager, dialIntent.flags)
        return resolveInfo?.exported ?: false
    }
}
