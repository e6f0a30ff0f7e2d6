/*
 * Shows the landing screen of a verification flow, with a get-verified button and a time
 * description taken from the fragment arguments. Tapping the button disables it, shows a progress
 * bar and asks the activity-scoped landing view model to check the user's verification status. The
 * view model's signals then restore the button, or navigate to the name screen or to the success
 * screen. The binding is created in onCreateView before onViewCreated and the setup methods read
 * it through viewBinding.
 */
package com.callano.android.lib.iv.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvZoLandingFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseFragment
import com.callano.android.lib.iv.verificationsuccess.ZgIvZoVerificationSuccessFragmentArgs

internal class ZgIvZoLandingFragment : ZgIvBaseFragment<ZgIvZoLandingFragmentBinding>() {

    /**
     * activityViewModels scopes the view model to the host activity, so it outlives this
     * fragment's view and can be shared with other fragments of that activity.
     */
    override val viewModel: ZgIvLandingViewModel by activityViewModels()
    override var internalViewBinding: ZgIvZoLandingFragmentBinding? = null

    override fun onViewModelInit() {
        super.onViewModelInit()

        // stopLoading is called only here, so the button stays disabled and the progress bar
        // visible until the view model sends this signal.
        onSignal(viewModel.stopLoadingSignal) {
            stopLoading()
        }

        onSignal(viewModel.navigateToVerificationNameFragmentSignal) {
            navigator.navigate(R.id.zg_iv_zo_landing_fragment_to_iv_name_fragment_action)
        }

        onSignal(viewModel.navigateToVerificationSuccessFragmentSignal) {
            // The success screen's generated args take a single flag, which is set to true on this
            // route.
            val args = ZgIvZoVerificationSuccessFragmentArgs(true)
            navigator.navigate(R.id.zg_iv_zo_landing_fragment_to_iv_success_fragment_action, args.toBundle())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        internalViewBinding = ZgIvZoLandingFragmentBinding.inflate(inflater)

        return viewBinding.root
    }

    /**
     * Empty when the argument is absent, which makes setupSelfTourTimeDescription fall back to the
     * default string.
     */
    private var selfTourTimeDescription: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument and a null value both become an empty string.
        selfTourTimeDescription = arguments?.getString("selfTourTimeDescription") ?: ""
        setupGetVerifiedButton()
        setupSelfTourTimeDescription(selfTourTimeDescription)
        ZgIv.zgIvAnalyticSignals.trackZoVerificationLandingPageViewSignal.signalBg()
    }

    // ================================================================================
    // Fragment Setup
    // ================================================================================

    private fun setupGetVerifiedButton() {
        viewBinding.zgIvLandingGetVerifiedButton.setOnClickListener {
            // The button is disabled before the check starts, so repeated taps cannot start a
            // second check while one is running.
            startLoading()
            viewModel.checkUserVerificationStatus(loginMemento)
        }
    }

    private fun setupSelfTourTimeDescription(selfTourTimeDescription: String) {
        // Blank includes whitespace-only text, so "  " also gets the default resource, and getText
        // returns a CharSequence rather than a String.
        val description = if(selfTourTimeDescription.isBlank()) getText(R.string.zg_iv_zo_landing_default_time) else selfTourTimeDescription
        // The view can only be hidden when the default string resource is itself blank, because a
        // non-blank argument is shown as it is.
        viewBinding.zgIvLandingTimeDescriptionTextView.visibility = if(description.isBlank()) View.GONE else View.VISIBLE
        viewBinding.zgIvLandingTimeDescriptionTextView.text = description
    }

    // ================================================================================
    // Loading Handling
    // ================================================================================

    private fun startLoading() {
        viewBinding.zgIvLandingGetVerifiedButton.isEnabled = false
        viewBinding.zgIvLandingProgressBar.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        viewBinding.zgIvLandingGetVerifiedButton.isEnabled = true
        viewBinding.zgIvLandingProgressBar.visibility = View.GONE
    }
}
