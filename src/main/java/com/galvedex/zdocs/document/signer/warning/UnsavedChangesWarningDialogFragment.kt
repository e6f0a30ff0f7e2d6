/*
 * Shows an alert that asks whether to save a draft or discard unsaved changes, and reports the
 * choice through a callback. Callers create it with newInstance, which stores the callback. The
 * positive button reports SAVE_DRAFT and the negative button reports DISCARD, and each then
 * dismisses the dialog.
 */
package com.galvedex.zdocs.document.signer.warning

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.document.signer.R

class UnsavedChangesWarningDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(onAnswer: (UnsavedChangedAnswer) -> Unit): UnsavedChangesWarningDialogFragment {
            val fragment = UnsavedChangesWarningDialogFragment()
            fragment.onAnswer = onAnswer

            return fragment
        }
    }

    @StringRes
    private val message: Int = R.string.zdocs_unsaved_changes_warning_description

    @StringRes
    private val positiveButton: Int = R.string.zdocs_action_save_draft

    private val positiveAnswer: UnsavedChangedAnswer = UnsavedChangedAnswer.SAVE_DRAFT

    /**
     * Must be assigned, as newInstance does, before a button is pressed; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onAnswer: (UnsavedChangedAnswer) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.zdocs_unsaved_changes_warning_title)
                .setMessage(message)
                .setPositiveButton(positiveButton) { _, _ ->
                    onAnswer(positiveAnswer)
                    // The callback runs before the dialog is dismissed.
                    dismiss()
                }
                .setNegativeButton(R.string.zdocs_action_discard) { _, _ ->
                    onAnswer(UnsavedChangedAnswer.DISCARD)
                    dismiss()
                }
            .create()
    }

    enum class UnsavedChangedAnswer {
        DISCARD,
        SAVE_DRAFT,
        CONTINUE_EDITING,
    }
}
