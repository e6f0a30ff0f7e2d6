/*
 * Builds the alert dialog shown after identity verification fails. Its custom layout offers a
 * try-again button that only dismisses the dialog, and a call-support link that opens the dialer.
 * The support number comes from the fragment arguments. When that number is missing or empty, the
 * link is hidden and an exception is logged instead of thrown. If no activity is attached, an
 * IllegalStateException is thrown.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationFailureDialogFragmentBinding
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.util.ZillowTelemetryUtil

class IdentityVerificationFailureDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            val builder = AlertDialog.Builder(it)

            // Callers must store the number under this exact key. Without it, the missing-number
            // branch is taken.
            val customerSupportNumberE164 = arguments?.getString("IdentityVerificationFailureDialogFragment.SUPPORT_PHONE_NUMBER_KEY")

            val inflater = requireActivity().layoutInflater
            // Inflated with no parent because the view becomes the dialog's content.
            val binding = DataBindingUtil.inflate<IdentityVerificationFailureDialogFragmentBinding>(
                inflater,
                R.layout.identity_verification_failure_dialog_fragment,
                null,
                false
            )

            binding.tryAgainButton.setOnClickListener {
                dismiss()
            }

            if (customerSupportNumberE164.isNullOrEmpty()) {
                // INVISIBLE keeps the link's space in the layout, so the rest of the layout does
                // not shift.
                binding.callSupportLink.visibility = View.INVISIBLE
                ZillowTelemetryUtil.logException(IllegalArgumentException("Customer support phone number is required and was not supplied.  Value is either null or empty: $customerSupportNumberE164"))
            } else {
                binding.callSupportLink.setOnClickListener {
                    // The activity is read when the link is clicked, not when the dialog is built.
                    ContactUtil.launchDialerActivity(activity, customerSupportNumberE164)
                }
            }

            builder.setView(binding.root)

            return builder.create() ?: throw IllegalStateException("Activity cannot be null")
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
