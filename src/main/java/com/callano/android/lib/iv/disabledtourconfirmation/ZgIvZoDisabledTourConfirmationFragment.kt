/*
 * Shows a confirmation screen and decides the user's next step from a verification check. When the
 * view is created, it asks the view model to check verification status. It then renders each state
 * that arrives on the view model's page-state event, drawing all four layouts from the same six
 * views. The latest state is cached in pageState, so the primary button knows whether to navigate
 * to the name step or repeat the check. The label button closes the hosting activity with a
 * success result.
 */
package com.callano.android.lib.iv.disabledtourconfirmation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvZoDisabledTourConfirmationFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseFragment

internal class ZgIvZoDisabledTourConfirmationFragment : ZgIvBaseFragment<ZgIvZoDisabledTourConfirmationFragmentBinding>() {
    override val viewModel: ZgIvZoDisabledTourConfirmationViewModel by activityViewModel()
    override var internalViewBinding: ZgIvZoDisabledTourConfirmationFragmentBinding? = null
    /**
     * Stays LOADING until the first event arrives. Only the primary button's click handler reads
     * it, so a tap before any event counts as "not UNVERIFIED" and repeats the check.
     */
    private var pageState: ZgIvZoDisabledTourConfirmationState = ZgIvZoDisabledTourConfirmationState.LOADING

    override fun onViewModelInit() {
        super.onViewModelInit()
        // The state is cached before the views are redrawn, so a later click acts on the state
        // that is currently shown.
        onEvent(viewModel.pageStateDataEvent) { pageState = it
            when(it) {
                ZgIvZoDisabledTourConfirmationState.VERIFIED -> showVerifiedConfirmationState()
                ZgIvZoDisabledTourConfirmationState.UNVERIFIED -> showUnverifiedConfirmationState()
                ZgIvZoDisabledTourConfirmationState.ERROR -> showErrorState()
                ZgIvZoDisabledTourConfirmationState.LOADING -> showLoadingState()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        internalViewBinding = ZgIvZoDisabledTourConfirmationFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view repeats the status check.
        viewModel.checkUserVerificationStatus(loginMemento)
        setupPrimaryButton()
        setupFindOtherHomesLabelButton()

        // The page-view signal fires on each onViewCreated, including when the view is recreated.
        ZgIv.zgIvAnalyticSignals.trackZoDisabledTourConfirmationPageViewSignal.signalBg()
    }

    private fun setupPrimaryButton() {
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.setOnClickListener {
            // In UNVERIFIED the button reads "get verified" and leads to the name step. In any
            // other state it re-runs the check. In practice that state is ERROR, where the button
            // reads "retry", because VERIFIED hides the button. Example: the state is ERROR, a tap
            // calls checkUserVerificationStatus, the next event is UNVERIFIED, and the same button
            // now navigates.
            if (pageState == ZgIvZoDisabledTourConfirmationState.UNVERIFIED) { navigator.navigate(R.id.zg_iv_zo_disabled_tour_confirmation_fragment_to_iv_name_fragment_action) } else { viewModel.checkUserVerificationStatus(loginMemento) }
        }
    }

    private fun setupFindOtherHomesLabelButton() {
        viewBinding.zgIvDisabledTourConfirmationLabelButton.setOnClickListener {
            // The result is set before finish() so the caller receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Verified: the primary button is hidden, so the label button is the only action offered.
     */
    private fun showVerifiedConfirmationState() {
        viewBinding.zgIvDisabledTourConfirmationProgressBar.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationIcon.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationBodyTextView.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationLabelButton.visibility = View.VISIBLE
        // Each settled state enables both buttons, including the one it hides.
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.isEnabled = true
        viewBinding.zgIvDisabledTourConfirmationLabelButton.isEnabled = true
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.setText(R.string.zg_iv_zo_confirmed_heading)
        viewBinding.zgIvDisabledTourConfirmationBodyTextView.setText(R.string.zg_iv_zo_confirmed_verified_body)
    }

    /**
     * Unverified: same heading as verified but a different body, and the primary button is
     * relabeled to lead into verification.
     */
    private fun showUnverifiedConfirmationState() {
        viewBinding.zgIvDisabledTourConfirmationProgressBar.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationIcon.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationBodyTextView.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationLabelButton.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.isEnabled = true
        viewBinding.zgIvDisabledTourConfirmationLabelButton.isEnabled = true
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.setText(R.string.zg_iv_zo_confirmed_heading)
        viewBinding.zgIvDisabledTourConfirmationBodyTextView.setText(R.string.zg_iv_zo_confirmed_unverified_body)
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.setText(R.string.zg_iv_get_verified_label)
    }

    /**
     * Error: the body is hidden but not cleared, so its previous text stays set but unseen.
     */
    private fun showErrorState() {
        viewBinding.zgIvDisabledTourConfirmationProgressBar.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationIcon.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationBodyTextView.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationLabelButton.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.isEnabled = true
        viewBinding.zgIvDisabledTourConfirmationLabelButton.isEnabled = true
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.setText(R.string.zg_iv_error_generic)
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.setText(R.string.zg_iv_retry_label)
    }

    /**
     * Only visibility changes here. Text and enabled flags keep their previous values, and with
     * both buttons hidden no click can act while loading.
     */
    private fun showLoadingState() {
        viewBinding.zgIvDisabledTourConfirmationProgressBar.visibility = View.VISIBLE
        viewBinding.zgIvDisabledTourConfirmationIcon.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationHeaderTextView.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationBodyTextView.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationPrimaryButton.visibility = View.GONE
        viewBinding.zgIvDisabledTourConfirmationLabelButton.visibility = View.GONE
    }
}
