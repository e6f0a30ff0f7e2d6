/*
 * Shows a modal alert whose content is an inflated data-binding layout with one OK button that
 * closes it. The dialog is built once in onCreateDialog through AlertDialog.Builder, so a caller
 * only has to show the fragment through a FragmentManager.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationSuccessDialogFragmentBinding

class IdentityVerificationSuccessDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment has no host activity, so the dialog can
        // only be built while attached.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        // No parent and attachToParent false, because the AlertDialog takes the view through
        // setView; the cast expects this layout's generated binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.identity_verification_success_dialog_fragment, null, false
        ) as IdentityVerificationSuccessDialogFragmentBinding
        binding.okButton.setOnClickListener{
            // Dismissing through the fragment closes the dialog and removes the fragment.
            dismiss()
        }
        builder.setView(binding.root)

        return builder.create()
    }
}
