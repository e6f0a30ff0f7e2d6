/*
 * Shows a confirm dialog whose title, message and optional second button are carried in the
 * fragment's arguments. It reports a confirmation to the parent fragment, using the tag the dialog
 * was shown with.
 */
package com.callano.android.gtacore.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog with a title, a message and an OK button, and a second button when
 * [negativeButtonText] is given; OK goes to the parent fragment's
 * [GtaCoreConfirmDialogAcceptedListener] with the dialog's tag.
 */
class GtaCoreConfirmDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // getInt gives 0 for a missing key, and 0 means no second button; show stores
        // android.R.string.cancel unless another value is passed.
        val negativeButtonText = args.getInt(NEGATIVE_BUTTON_TEXT)
        // OK reaches the listener only when the parent fragment implements it. Without such a
        // parent, OK closes the dialog and does nothing else.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                (parentFragment as? GtaCoreConfirmDialogAcceptedListener)?.onConfirmed(tag.orEmpty())
            }
            .apply { if (negativeButtonText != 0) setNegativeButton(negativeButtonText, null) }
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val NEGATIVE_BUTTON_TEXT = "negativeButtonText"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            @StringRes negativeButtonText: Int = android.R.string.cancel,
            tag: String,
        ) {
            // The values go in a Bundle rather than in fields, so they are still there when the
            // fragment is recreated.
            GtaCoreConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putInt(NEGATIVE_BUTTON_TEXT, negativeButtonText)
                }
            }.show(fragmentManager, tag)
        }
    }
}
