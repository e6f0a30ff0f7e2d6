/*
 * Shows the learn-more screen. View creation sets up a left-arrow toolbar whose back button only
 * asks the coordinator to step back, then records the screen as shown. Unlike the facts screen, it
 * records no event for the back press and loads nothing.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.FragmentRtbpLearnMoreBinding
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel
import com.galvedex.android.ui.base.extensions.clearTitle
import com.galvedex.android.ui.base.extensions.enableActionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RtbpLearnMoreFragment : Hilt_RtbpLearnMoreFragment() {

    /**
     * Stored so that onResume can clear the toolbar title. It is null until onCreateView runs.
     */
    private var binding: FragmentRtbpLearnMoreBinding? = null

    @set:Inject
    @set:JvmName("setCoordinator\$android_feature_claim_home_release")
    internal var coordinator: RtbpCoordinator? = null

    @Inject
    internal lateinit var viewModel: RtbpLearnMoreViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = FragmentRtbpLearnMoreBinding.inflate(inflater)
        val binding = this.binding!!

        binding.rtbpLearnMoreToolbar.enableActionBar(
            this,
            leftDrawableIdInt = R.drawable.ic_cn_arrow_left_outline,
            onBackButtonClick = {
                coordinator?.performBack()
            },
        )
        viewModel.trackLearnMoreShownAnalytics()
        return binding.root
    }

    /**
     * The title is cleared on every resume, after onCreateView has enabled the toolbar as the
     * action bar. The safe calls skip this when no view has been created.
     */
    override fun onResume() {
        super.onResume()
        binding?.rtbpLearnMoreToolbar?.clearTitle()
    }
}
