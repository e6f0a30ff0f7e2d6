/*
 * Shows the action area of an unlock flow by swapping one of three layouts into a single
 * container, chosen from the progress state that an activity-scoped view model emits. onCreateView
 * creates the binding, and onActivityCreated then fetches the view model, attaches it to that
 * binding and starts observing progressState. Each emitted state goes through setCurrentView,
 * which picks a layout and then wires that layout's buttons to view-model calls. The container's
 * tag holds the layout id last shown, which both setCurrentView and switchView rely on.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.FragmentTinActionBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.TINProgressState
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel

class TourItNowActionFragment : Fragment() {

    private var viewModel: TourItNowViewModel? = null
    private var binding: FragmentTinActionBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity() means this fragment shares the view model instance, and its
        // state, with anything else in the same activity that uses the activity as provider.
        viewModel = ViewModelProvider(requireActivity()).get(TourItNowViewModel::class.java)
        // This only takes effect because onCreateView has already set binding; if binding were
        // null the safe call would skip it.
        binding?.viewmodel = viewModel
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel?.progressState?.observe(viewLifecycleOwner, Observer { initializationState -> setCurrentView(initializationState) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTinActionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Every later use of these fields is null-safe, so callbacks that arrive after this point do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
        binding = null
    }

    /**
     * A null state is ignored, and any state outside the three cases leaves the current layout as
     * it is.
     */
    private fun setCurrentView(currentState: TINProgressState?) {
        // The tag is read before any switch and is null until switchView first sets it.
        val topLevelViewTag = binding?.actionContainer?.tag
        currentState?.apply {
            when (currentState) {
                // Unlock in progress
                TINProgressState.UNLOCK_DOOR_API_REQUEST_BEGIN, TINProgressState.CURRENT_LOCATION_REQUEST_BEGIN, TINProgressState.UNLOCK_DOOR_POLL_REQUEST_BEGIN -> {
                    // Three states share one screen: moving from CURRENT_LOCATION_REQUEST_BEGIN to
                    // UNLOCK_DOOR_POLL_REQUEST_BEGIN finds the tag already equal to
                    // tin_unlock_in_progress, so it returns without reinflating or tracking the
                    // page again.
                    if (topLevelViewTag != null && topLevelViewTag == R.layout.tin_unlock_in_progress) return
                    switchView(R.layout.tin_unlock_in_progress)
                    viewModel?.trackPage("/TourItNow/viewedUnlockingProgressScreen")
                }
                // Unlock success
                TINProgressState.UNLOCK_DOOR_SUCCESSFUL -> {
                    if (topLevelViewTag != null && topLevelViewTag == R.layout.tin_unlock_successful) return
                    switchView(R.layout.tin_unlock_successful)
                    // These lookups run after switchView, so they search the newly added layout;
                    // if an id is missing, let skips the wiring.
                    binding?.actionContainer?.findViewById<View>(R.id.bt_done)?.let { dismissButton ->
                        dismissButton.setOnClickListener {
                            viewModel?.setBottomButton(true)
                            activity?.onBackPressed()
                        }
                    }
                    binding?.actionContainer?.findViewById<TextView>(R.id.bt_phone)?.let { phoneTextView ->
                        phoneTextView.text = UIUtil.formatUSPhoneNumber(viewModel?.homeData?.value?.phone)
                        phoneTextView.setOnClickListener {
                            viewModel?.launchDialer(activity)
                        }
                    }
                    viewModel?.apply {
                        trackPage("/TourItNow/viewedUnlockSuccessScreen")
                        setActionTag("/TourItNow/viewedUnlockSuccessScreen")
                    }
                }
                // Unlock fail
                TINProgressState.UNLOCK_DOOR_FAIL -> {
                    if (topLevelViewTag != null && topLevelViewTag == R.layout.tin_unlock_fail) return
                    switchView(R.layout.tin_unlock_fail)
                    binding?.actionContainer?.findViewById<View>(R.id.bt_call_support)?.let { callSupportButton ->
                        callSupportButton.setOnClickListener {
                            viewModel?.trackEvent("Tour It Now", "tappedCallSupportFromUnlockFailure", null)
                            viewModel?.launchDialer(activity)
                        }
                    }
                    binding?.actionContainer?.findViewById<View>(R.id.bt_try_again)?.let { tryAgainButton ->
                        tryAgainButton.setOnClickListener {
                            // A retry only restarts the unlock; the resulting state changes redraw
                            // this area through the observer.
                            viewModel?.startUnlock(activity, true)
                        }
                    }
                    viewModel?.apply {
                        trackPage("/TourItNow/viewedUnlockFailedScreen")
                        setActionTag("/TourItNow/viewedUnlockFailedScreen")
                    }
                }
                else -> {}
            }
        }
    }

    private fun switchView(layoutId: Int) {
        binding?.actionContainer?.apply {
            // Clearing first keeps exactly one layout in the container.
            removeAllViews()
            // Setting the tag here gives setCurrentView the value that its early-return checks
            // compare against.
            tag = layoutId
            addView(inflateView(this, layoutId))
        }
    }

    /**
     * Passing the container supplies layout params, but attachToRoot is false because switchView
     * adds the view itself; the binding is discarded and only its root is kept.
     */
    private fun inflateView(container: ViewGroup?, @LayoutRes resourceId: Int): View = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), resourceId, container, false).root
}
