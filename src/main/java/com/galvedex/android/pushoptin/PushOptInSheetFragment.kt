/*
 * newInstance writes the source and treatment into the arguments bundle as enum names.
 * onCreateView reads them back, takes that source's five strings from the treatment and binds
 * them, in order, to five text views. However the sheet closes, onDismiss runs; it calls onClosed
 * once and then clears it.
 */
package com.galvedex.android.pushoptin

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galvedex.android.pushoptin.pub.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The push opt-in sheet: the treatment's title, body and three reasons for the action that
 * prompted it. "Turn on" opens the app's notification settings; either button closes the sheet.
 */
class PushOptInSheetFragment : BottomSheetDialogFragment() {

    // Not kept across re-creation: a restored sheet closes without telling anybody.
    internal var onClosed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.push_opt_in_sheet, container, false)
        val args = requireArguments()
        // Both arguments must be present and must name an existing constant. A missing one fails
        // the !!, and an unknown name makes valueOf throw, so the sheet has to be made through
        // newInstance.
        val source = PushOptInSource.valueOf(args.getString(ARG_SOURCE)!!)
        val treatment = PushOptInTreatmentVersion.valueOf(args.getString(ARG_TREATMENT)!!)
        // Each branch lists the title, the body and items one to three in the same order as the
        // view ids below. A new PushOptInSource needs its own branch here, since this when must
        // cover every source.
        val copy = when (source) {
            PushOptInSource.SAVE -> listOf(treatment.saveTitle, treatment.saveBody, treatment.saveFirstItem, treatment.saveSecondItem, treatment.saveThirdItem)
            PushOptInSource.SHARE -> listOf(treatment.shareTitle, treatment.shareBody, treatment.shareFirstItem, treatment.shareSecondItem, treatment.shareThirdItem)
            PushOptInSource.DWELL_TIME -> listOf(treatment.dwellTitle, treatment.dwellBody, treatment.dwellFirstItem, treatment.dwellSecondItem, treatment.dwellThirdItem)
        }
        // zip pairs the two lists by position and stops at the shorter one. With five ids and five
        // strings, every view gets exactly one text.
        listOf(
            R.id.push_opt_in_title, R.id.push_opt_in_body,
            R.id.push_opt_in_item_1, R.id.push_opt_in_item_2, R.id.push_opt_in_item_3,
        ).zip(copy).forEach { (id, text) -> view.requireViewById<TextView>(id).setText(text) }
        view.requireViewById<View>(R.id.push_opt_in_turn_on).setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            // Dismissing after startActivity means the sheet is already gone when the person comes
            // back from settings; it also leads to onDismiss, so onClosed runs.
            dismiss()
        }
        view.requireViewById<View>(R.id.push_opt_in_not_now).setOnClickListener { dismiss() }
        return view
    }

    /**
     * This runs for both buttons and for any other way the sheet closes. Clearing onClosed
     * afterwards stops a second onDismiss from calling it again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
        onClosed = null
    }

    companion object {
        const val TAG = "PushOptInSheetFragment"
        private const val ARG_SOURCE = "source"
        private const val ARG_TREATMENT = "treatment"

        fun newInstance(source: PushOptInSource, treatment: PushOptInTreatmentVersion) =
            PushOptInSheetFragment().apply {
                arguments = bundleOf(ARG_SOURCE to source.name, ARG_TREATMENT to treatment.name)
            }
    }
}
