/*
 * Shows a module with the previous home's address, the down-payment percent, a slider and an
 * estimate sentence, and redraws them each time the view model's state emits. The Edit and Get
 * Facts buttons each record an analytics event and open RtbpActivity on the EDIT or FACTS page.
 * onCreateView inflates the layout and wires the observers, onResume asks the view model to
 * reload, and onDestroyView drops the binding. newInstance stores the viewed home and the
 * treatment in the arguments under fixed keys.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.FragmentRtbpModuleBinding
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.util.LinkedTextUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RtbpModuleFragment() : Hilt_RtbpModuleFragment() {

    /**
     * Nullable because it lives only between onCreateView and onDestroyView; every later use goes
     * through ?. so updates that arrive without a view do nothing.
     */
    private var binding: FragmentRtbpModuleBinding? = null

    @Inject
    internal lateinit var viewModel: RtbpModuleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = FragmentRtbpModuleBinding.inflate(inflater).apply {
            // Ties data-binding expressions in the layout to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding

        // Runs on every onCreateView, so the event is recorded again whenever the view is
        // recreated.
        viewModel.trackModuleShownAnalytics()

        viewModel.viewState.observe(viewLifecycleOwner) {
            updateView(
                address = it.previousHomeAddress,
                downPaymentPercent = it.downPaymentPercent,
                downPaymentAmount = it.downPaymentAmount,
            )
        }

        binding.rtbpModuleEdit.setOnClickListener {
            viewModel.trackEditFactsClickedAnalytics()
            // The claimed zpid comes from the latest state value and is null if no state has been
            // emitted yet; the Get Facts launch below passes no claimed zpid at all.
            val zpid = viewModel.viewedHomeInfo?.zpid?.toString()
            activity?.let { activity ->
                RtbpActivity.launch(
                    context = activity,
                    targetPage = RtbpPage.EDIT,
                    browsingZpid = zpid,
                    claimedZpid = viewModel.viewState.value?.claimedHomeZpid,
                    treatment = viewModel.treatment,
                )
            }
        }

        binding.rtbpModuleGetFacts.setOnClickListener {
            viewModel.trackGetFactsClickedAnalytics()
            activity?.let { activity ->
                RtbpActivity.launch(
                    context = activity,
                    targetPage = RtbpPage.FACTS,
                    browsingZpid = viewModel.viewedHomeInfo?.zpid?.toString(),
                    treatment = viewModel.treatment,
                )
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the RtbpActivity launched by either
        // button.
        viewModel.loadInfo()
    }

    /**
     * Each call builds a new theme wrapper around the host context, so the dialog and HomeFormat
     * below get the themed context; it is null while the fragment is detached.
     */
    override fun getContext(): Context? = super.getContext()?.let {
        ContextThemeWrapper(it, R.style.ZillowConstellationTheme)
    }

    private fun updateView(
        address: String?,
        downPaymentPercent: Int,
        downPaymentAmount: Int,
    ) {
        // Both null and whitespace-only addresses hide the line instead of showing an empty "based
        // on" text.
        if (address.isNullOrBlank()) {
            binding?.rtbpModuleAddress?.isVisible = false
        } else {
            binding?.rtbpModuleAddress?.isVisible = true
            binding?.rtbpModuleAddress?.text =
                getString(R.string.rtbp_module_based_on_address, address)
        }

        binding?.rtbpModuleSliderPercent?.text =
            getString(R.string.rtbp_module_percentage, downPaymentPercent)
        // The slider stops at 20 while the label keeps the real value: a 25% down payment shows
        // "25" in the label but puts the slider at 20.
        binding?.rtbpModuleSlider?.value = downPaymentPercent.toFloat().coerceAtMost(20f)

        val downPaymentAmountStr =
            HomeFormat.getLongPrice(context, downPaymentAmount, false, true)

        val linkedText = getString(
            R.string.rtbp_module_down_payment,
            downPaymentPercent,
            downPaymentAmountStr,
        )
        // linkedText appears inside the full estimate sentence and is also the clickable part; it
        // is drawn bold and not underlined, and tapping it opens the explanation dialog.
        binding?.rtbpModuleEstimate?.let {
            LinkedTextUtil.setLinkedText(
                textView = it,
                fullText = getString(R.string.rtbp_module_estimage, linkedText),
                underlinedLinkPortion = linkedText,
                onLinkClickedListener = { showDownPaymentDialog() },
                applyDrawToLink = {
                    it.isUnderlineText = false
                    it.typeface = Typeface.DEFAULT_BOLD
                },
            )
        }
    }

    private fun showDownPaymentDialog() {
        // If the fragment has no context, for example after it has been detached, no dialog is
        // shown.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setIcon(R.drawable.ic_cn_ask_question_outline)
                .setTitle(R.string.rtbp_module_down_payment_dialog_title)
                .setMessage(R.string.rtbp_module_down_payment_dialog_message)
                .setPositiveButton(R.string.master_ok_all_caps, null)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        fun newInstance(
            viewedHome: HomeInfo,
            treatment: OfferUpsellTreatment?,
        ): RtbpModuleFragment {
            return RtbpModuleFragment().apply {
                val args = Bundle().apply {
                    // Both values must be Serializable; a null treatment is stored under its key
                    // as null.
                    putSerializable("EXTRA_RTBP_VIEWED_HOME", viewedHome)
                    putSerializable("EXTRA_RTBP_MODULE_TREATMENT", treatment)
                }
                arguments = args
            }
        }
    }
}
