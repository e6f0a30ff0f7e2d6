package com.galvedex.android.feature.econsent.econsent.confirm

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.feature.econsent.R

@StabilityInferred(parameters = 0)
class EconsentConfirmFragment : DialogFragment() {

    /**
     * Lookup waits until the first button tap, so the listener reflects the host at that moment,
     * including after the dialog is recreated.
     */
    private val listener: OnConfirmListener by lazy {
        parentFragment.findIfImplements<OnConfirmListener>() ?: activity.findIfImplements<OnConfirmListener>(parentFragment)
    }

    /**
     * Cancelling with back or an outside tap closes the dialog without calling either listener
     * method; only the two buttons report a choice.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireActivity())
        .setTitle(R.string.econsent_confirm_title)
        .setMessage(R.string.econsent_confirm_text)
        .setCancelable(true)
        .setPositiveButton(R.string.econsent_confirm_yes) { _, _ -> listener.onAcceptedToDisableAll() }
        .setNegativeButton(R.string.econsent_confirm_cancel) { _, _ -> listener.onCancelToDisableAll() }
        .create()

    companion object {
        // The class simple name serves as the tag, so findFragmentByTag can find an open dialog.
        // Nothing prevents a second one from being added. commit() runs asynchronously and throws
        // if state is already saved.
        fun show(fm: FragmentManager) =
            fm.beginTransaction().add(EconsentConfirmFragment(), EconsentConfirmFragment::class.java.simpleName).commit()
    }
}

/**
 * Finds the first fragment in the receiver's parent chain, starting with the receiver, that implements [E], if any, via `is` comparison.
 */
private inline fun <reified E> Fragment?.findIfImplements(): E? {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is E) {
            return fragment
        }
        fragment = fragment.parentFragment
    }
    return null
}

/**
 * Checks if the receiver activity implements [E] and, if so, casts it and returns it. Otherwise, it throws an exception.
 */
private inline fun <reified E> Activity?.findIfImplements(parentFragment: Fragment?): E = when (this) {
    is E -> this
    else -> throw ClassCastException("$this or $parentFragment must implement ${E::class}")
}
