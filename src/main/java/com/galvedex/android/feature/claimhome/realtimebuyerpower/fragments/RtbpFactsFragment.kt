/*
 * Shows the facts explainer screen. On view creation it records a display event and wires the
 * toolbar back button to record a cancel and step back through the coordinator. The get-started
 * button stays unarmed until the view model's questionnaire link arrives. Once armed, the button
 * opens that link in a web view activity and records the click. Loading is requested only after
 * the observer is attached.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.feature.claimhome.databinding.RealTimeBuyerPowerFactsFragmentBinding
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel
import com.galvedex.android.ui.base.extensions.clearTitle
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.web.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RtbpFactsFragment : Hilt_RtbpFactsFragment() {

    /**
     * Kept after onCreateView so that onResume can reach the toolbar. It is null before the view
     * is first created.
     */
    private var binding: RealTimeBuyerPowerFactsFragmentBinding? = null

    @set:Inject
    @set:JvmName("setCoordinator\$android_feature_claim_home_release")
    internal var coordinator: RtbpCoordinator? = null

    @Inject
    internal lateinit var viewModel: RtbpFactsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = RealTimeBuyerPowerFactsFragmentBinding.inflate(inflater)
        val binding = this.binding!!

        // Track that the facts screen is shown
        viewModel.trackFactsShownAnalytics()

        binding.rtbpFactsToolbar.enableActionBar(
            this,
            onBackButtonClick = {
                viewModel.trackFactsCancelClicked()
                coordinator?.performBack()
            },
        )

        viewModel.questionnaireLinkLiveData.observe(viewLifecycleOwner) {
            // A null link leaves the button's current listener as it is. Each non-null link
            // replaces the listener, so the button opens the latest link.
            it?.let { url ->
                binding.rtbpFactsButton.setOnClickListener {
                    viewModel.trackFactsGetStartedClicked()
                    WebViewActivity.launch(
                        activity,
                        url,
                    )
                }
            }
        }

        viewModel.loadData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding?.rtbpFactsToolbar?.clearTitle()
    }
}
