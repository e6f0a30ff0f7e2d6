/*
 * Shows the new-con landing screen and sends the user to the verification name step when its
 * get-verified button is tapped. It gets ZgIvLandingViewModel through activityViewModels, so it
 * shares that instance with its activity. This fragment itself calls none of that view model's
 * methods.
 */
package com.callano.android.lib.iv.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvNewConLandingFragmentBinding
import com.callano.android.lib.base.ZgIvBaseFragment

internal class ZgIvNewConLandingFragment : ZgIvBaseFragment<ZgIvNewConLandingFragmentBinding>() {

    override val viewModel: ZgIvLandingViewModel by activityViewModels()

    override var internalViewBinding: ZgIvNewConLandingFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be stored before viewBinding is read on the next line, because the
        // returned root view comes from it.
        internalViewBinding = ZgIvNewConLandingFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupGetVerifiedButton()
    }

    private fun setupGetVerifiedButton() {
        // A tap navigates straight to the name fragment by action id, without checking the
        // verification status first.
        viewBinding.zgIvLandingGetVerifiedButton.setOnClickListener {
            navigator.navigate(
                R.id.zg_iv_new_con_landing_fragment_to_iv_name_fragment_action
            )
        }
    }
}
