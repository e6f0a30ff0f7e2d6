/*
 * Shows the combined phone number and email screen. It inflates its view binding, keeps it in
 * internalViewBinding and returns the root view. The view model comes from the activityViewModel
 * delegate.
 */
package com.callano.android.lib.iv.contactinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callano.android.iv.databinding.ZgIvNewConPhoneNumberAndEmailFragmentBinding
import com.callano.android.lib.base.ZgIvBaseFragment

class ZgIvNewConPhoneNumberAndEmailFragment :
    ZgIvBaseFragment<ZgIvNewConPhoneNumberAndEmailFragmentBinding>() {
    override var internalViewBinding: ZgIvNewConPhoneNumberAndEmailFragmentBinding? = null
    override val viewModel: ZgIvContactInfoViewModel by activityViewModel()

    override fun onViewModelInit() {
        super.onViewModelInit()
        // Reading viewModel here runs the delegate's getter during onViewModelInit.
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the parent container, so no layout params come from a parent.
        internalViewBinding = ZgIvNewConPhoneNumberAndEmailFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
