/*
 * Shows the upsell module with the standing offer amount, an unlock button and a taxes-and-fees
 * button. Each click is tracked through the view model before it is handled; unlocking asks the
 * view model for a questionnaire URL, which comes back through LiveData and opens in a web view.
 * The binding lives only between onCreateView and onDestroyView, so every use goes through a
 * null-safe call.
 */
package com.galvedex.android.zo.acquisitionupsells.zestofferupsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.zo.R
import com.galvedex.android.zo.databinding.FragmentZestOffersUpsellModuleBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class and injects the view model field when the fragment attaches, so it
 * is set before onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class ZestOffersUpsellModuleFragment: Hilt_ZestOffersUpsellModuleFragment() {
    @Inject
    internal lateinit var viewModel: ZestOffersUpsellModuleViewModel
    /**
     * A plain Java field; when nothing sets it, the amount shows as 0.
     */
    @JvmField
    var standingOfferPrice: Double = 0.0
    private var binding: FragmentZestOffersUpsellModuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentZestOffersUpsellModuleBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions follow the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner

        binding?.zestUpsellUnlock?.setOnClickListener {
            viewModel.trackUpsellGetOfferClickedAnalytics()
            viewModel.unlockOffers()
        }

        binding?.zestUpsellTaxesFees?.setOnClickListener {
            viewModel.trackUpsellTaxesFeesClickedAnalytics()
            showTaxesAndFeesDialog()
        }

        binding?.zestUpsellAmount?.text = CurrencyFormatter(0).getFormattedValue(standingOfferPrice)

        // Runs on each view creation, so a recreated view logs another display event.
        viewModel.trackUpsellDisplayedAnalytics()

        observeQuestionnaireLinkLiveData()
    }

    /**
     * Each call wraps the base context in a new themed wrapper, which the dialog builder also
     * receives; returns null when detached.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, R.style.ZillowConstellationTheme)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun observeQuestionnaireLinkLiveData(){
        viewModel.questionnaireLinkLiveData.observe(viewLifecycleOwner, object : Observer<String?> {
            // A null URL, which is posted when no questionnaire URL can be built, opens nothing;
            // the observer is removed with the view.
            override fun onChanged(url: String?) {
                url?.let {
                    WebViewActivity.launch(activity, it)
                }
            }
        })
    }

    private fun showTaxesAndFeesDialog(){
        // Does nothing when detached; the OK button has no listener and only dismisses.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setIcon(R.drawable.ic_cn_ask_question_outline)
                .setTitle(R.string.zest_upsell_tax_fees)
                .setMessage(R.string.zest_upsell_tax_fees_dialog_description)
                .setPositiveButton(R.string.master_ok_all_caps, null)
                .show()
        }
    }

    companion object {
        fun newInstance(standingOfferPrice: Int?, treatment: OfferUpsellTreatment?) = ZestOffersUpsellModuleFragment().apply {
            arguments = Bundle().apply {
                // The price is stored only when given, as a Double; the treatment is stored even
                // when null.
                standingOfferPrice?.let{
                    putDouble("EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE", it.toDouble())
                }
                putSerializable("EXTRA_ZEST_OFFERS_UPSELL_MODULE_TREATMENT", treatment)
            }
        }
    }
}
