/*
 * Base class for the tour form screens, which all run inside a ZgTourFormActivity. The data store,
 * the default analytics tracker and the form data are taken lazily from that host activity on
 * first access, so they are shared with the activity rather than owned by the fragment. A
 * connectivity wrapper is built on first use and told to stop listening when the fragment is
 * destroyed. Helpers show an error dialog, close the activity with RESULT_OK, dismiss child
 * dialogs and build the displayed form data from a toolbar state.
 */
package com.callano.android.touring.form

import android.app.Activity
import android.net.ConnectivityManager
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogFragment
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.R
import com.callano.android.touring.ZgTourBaseFragment
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.preferences.TouringDataStore

@StabilityInferred(parameters = 0)
abstract class ZgTourFormFragment<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent, VB : ViewBinding>(
    viewBindingInflater: (inflater: LayoutInflater) -> VB
) : ZgTourBaseFragment<S, A, I, VB>(viewBindingInflater) {

    /**
     * Resolved on first read, so it may only be read while the fragment is attached to a
     * ZgTourFormActivity; after that the cached value is kept.
     */
    internal val dataStore: TouringDataStore by lazy { getTourFormActivity().dataStore }
    internal val defaultAnalyticsTracker: ZgTourFormAnalyticTracker by lazy {
        getTourFormActivity().defaultAnalyticsTracker
    }
    internal val tourFormData: ZgTourFormData by lazy {
        getTourFormActivity().tourFormData
    }
    /**
     * Built from the platform ConnectivityManager on first access, which needs an attached
     * activity; onDestroy relies on this same instance.
     */
    protected val connectivityManager: ZgTourConnectivityManager by lazy {
        ZgTourConnectivityManager(
            requireActivity().getSystemService(ConnectivityManager::class.java)
        )
    }

    internal fun getTourFormActivity(): ZgTourFormActivity {
        // requireActivity throws IllegalStateException when detached, and the cast throws
        // ClassCastException under any other host activity.
        return requireActivity() as ZgTourFormActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so network listening ends with the fragment.
        connectivityManager.stopNetworkListening()
    }

    protected fun showRequestErrorDialog(errorStringMessage: String?) {
        // Fallback text used when the caller passes null.
        val errorMessage = getString(R.string.zg_tour_unexpected_problem_message)

        // Shown through childFragmentManager, so dismissDialogs can later find and close it.
        GtaCoreConfirmDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.zg_tour_form_request_error_dialog_title),
            message = errorStringMessage ?: errorMessage,
            negativeButtonText = 0,
            tag = "tour_form_error_dialog"
        )
    }

    /**
     * The result is set before finish so the launching screen receives RESULT_OK.
     */
    protected fun finishActivityOK() = requireActivity().run {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Walk all dialog fragments created by adding to this FragmentManager and dismiss them
     * */
    protected fun dismissDialogs() {
        // The safe cast yields null for fragments that are not a DialogFragment, so those are left
        // in place.
        childFragmentManager.fragments.forEach { fragment ->
            with(fragment as? DialogFragment) {
                this?.dismiss()
            }
        }
    }

    /**
     * A helper function to get an instance of ZgTourDisplayedFormData with the appropriate toolbar
     * title according to the screen's toolbar state.
     * */
    internal fun getDisplayedFormData(
        toolbarState: ZgTourFormToolbarState,
        displayedButtons: Array<String> = emptyArray(),
        displayedFields: Array<String> = emptyArray()
    ): ZgTourDisplayedFormData {
        // A null title resource gives an empty title rather than a lookup.
        val toolbarTitle = toolbarState.toolbarTitleRes?.let { getString(it) } ?: ""
        return ZgTourDisplayedFormData(
            toolbarTitle = toolbarTitle,
            buttonLabels = displayedButtons,
            formFields = displayedFields
        )
    }
}
