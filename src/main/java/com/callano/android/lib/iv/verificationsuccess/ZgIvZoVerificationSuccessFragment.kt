/*
 * Shows the success screen and reports the outcome to the host activity. As soon as the view
 * exists, it sets the activity's result to OK with a VERIFIED status extra. It then picks a short
 * or full body text from the navigation argument, makes the continue button finish the activity,
 * and sends a page-view analytics signal. The view model is shared at activity scope, and
 * onCreateView creates the binding before onViewCreated reads it.
 */
package com.callano.android.lib.iv.verificationsuccess

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvSuccessFragmentBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvVerifyIdentityStatusType
import com.callano.android.lib.base.ZgIvBaseFragment

internal class ZgIvZoVerificationSuccessFragment : ZgIvBaseFragment<ZgIvSuccessFragmentBinding>() {

    override var internalViewBinding: ZgIvSuccessFragmentBinding? = null

    override val viewModel: ZgIvZoVerificationSuccessViewModel by activityViewModels()

    private val args: ZgIvZoVerificationSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        internalViewBinding = ZgIvSuccessFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Send success response to caller
        val resultIntent = Intent()
        // The cast to Parcelable selects the Parcelable overload of putExtra, so the caller reads
        // the status back as a Parcelable extra.
        resultIntent.putExtra(ZgIv.VERIFICATION_STATUS_ARG_ID, ZgIvVerifyIdentityStatusType.VERIFIED as Parcelable)
        // The result is set before any tap, so it is already in place whenever the activity
        // finishes.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)

        setupBodyText()
        setupContinueButton()

        ZgIv.zgIvAnalyticSignals.trackZoVerificationSuccessPageViewSignal.signalBg()
    }

    private fun setupBodyText(){
        if(args.isAlreadyVerified){
            viewBinding.zgIvSuccessBodyTextView.setText(R.string.zg_iv_zo_success_short_body)
        }else{
            viewBinding.zgIvSuccessBodyTextView.setText(R.string.zg_iv_zo_success_body)
        }
    }

    private fun setupContinueButton(){
        viewBinding.zgIvSuccessContinueButton.setOnClickListener {
            requireActivity().finish()
        }
    }
}
