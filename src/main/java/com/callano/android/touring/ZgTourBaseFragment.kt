package com.callano.android.touring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * The base of the touring library's screens: its view comes from [viewBindingInflater], and while
 * the view lives the [viewModel]'s states go to [onState] and its actions to [onAction].
 */
abstract class ZgTourBaseFragment<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent, T : ViewBinding>(
    private val viewBindingInflater: (LayoutInflater) -> T,
) : Fragment() {

    private var binding: T? = null

    /** The view's binding, between onCreateView and onDestroyView. */
    val viewBinding: T
        get() = binding!!

    abstract val viewModel: GtaCoreMviViewModel<S, A, I>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBindingInflater(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.stateData.collect { onState(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.actionData.collect { onAction(it) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun onState(state: S) {}

    open fun onAction(action: A) {}

    open fun showSnackbar(message: String, presentationStyle: GtaCoreMessagePresentationStyle) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackbar(@StringRes messageRes: Int, presentationStyle: GtaCoreMessagePresentationStyle) =
        showSnackbar(getString(messageRes), presentationStyle)

    /**
     * Asks the person to confirm, in a dialog of [titleRes] (none for 0) and [messageRes]; a confirm
     * goes to the fragment's [GtaCoreConfirmDialogAcceptedListener] with [dialogTag].
     */
    fun showDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveButtonTextResId: Int = android.R.string.ok,
        @StringRes negativeButtonTextResId: Int = android.R.string.cancel,
        isCancelable: Boolean = false,
        dialogTag: String = CONFIRM_DIALOG_TAG,
    ) {
        AlertDialog.Builder(requireContext())
            .apply { if (titleRes != 0) setTitle(titleRes) }
            .setMessage(messageRes)
            .setCancelable(isCancelable)
            .setPositiveButton(positiveButtonTextResId) { _, _ -> (this as? GtaCoreConfirmDialogAcceptedListener)?.onConfirmed(dialogTag) }
            .setNegativeButton(negativeButtonTextResId, null)
            .show()
    }

    /** Sends a screen's page-view [intent] (analytics of the screen being shown) to its view model. */
    fun submitPageViewIntent(intent: I) {
        viewModel.submitIntent(intent)
    }

    /** The system back goes to the view model as [intent], which decides whether to leave. */
    fun setupBackButtonIntent(intent: I) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.submitIntent(intent) }
    }

    /** The system back ends the whole flow (the activity) rather than going to the last screen. */
    fun setupFinishFlowOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
    }

    companion object {
        const val CONFIRM_DIALOG_TAG = "ConfirmDialog"
    }
}
