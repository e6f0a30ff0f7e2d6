/*
 * Shows the estimated-sale-price upsell card for one home and sends its analytics. The view is
 * always inflated in light mode. It shows the home's Zestimate, opens an explanation dialog from
 * "learn more", and opens the view model's URL in WebViewActivity from the CTA. Hilt injects the
 * home info and the view model through EstimatedSalePriceUpsellFragmentModule, which reads the
 * home from the arguments bundle written by newInstance. The fragment therefore has to be created
 * through newInstance. Display analytics and telemetry fire in onViewCreated.
 */
package com.galvedex.android.zo.estsaleprice

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zo.R
import com.galvedex.android.zo.databinding.EstimatedSalePriceUpsellFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EstimatedSalePriceUpsellFragment : Hilt_EstimatedSalePriceUpsellFragment() {
    /**
     * Filled from this fragment's arguments by the module's providesViewedHomeInfo.
     */
    @Inject
    @get:VisibleForTesting
    lateinit var viewedHomeInfo: HomeInfo

    @Inject
    internal lateinit var estimatedSalePriceUpsellViewModel: EstimatedSalePriceUpsellViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Copies the configuration so the change below does not alter the context's own resources.
        val configuration = Configuration(context.resources.configuration)
        // Assigning the whole uiMode forces the night bits to "no", so the layout resolves light
        // resources whatever the system theme.
        configuration.uiMode = Configuration.UI_MODE_NIGHT_NO
        val localizedContext = context.createConfigurationContext(configuration)
        val localizedInflater = inflater.cloneInContext(localizedContext)
        val binding = EstimatedSalePriceUpsellFragmentBinding.inflate(localizedInflater, container, false)

        // The home's zestimate is the value shown as the estimated sale price.
        val estimatedSalePriceFormatted = HomeFormat.getLongPrice(context, viewedHomeInfo.zestimate, false, true)
        // getString uses the fragment's own resources, not the light-mode context used for
        // inflation.
        binding.estSalePriceValue.text = getString(R.string.est_sale_price_formatted_zestimate, estimatedSalePriceFormatted)

        binding.estSalePriceLearnMore.setOnClickListener {
            estimatedSalePriceUpsellViewModel.trackEstSalePriceLearnMoreClickEvent()
            showZestimateInfoDialog()
        }

        // The click is tracked even when the fragment has no activity, but the web view is
        // launched only when the activity exists. upsellUrl can be an empty string.
        binding.estSalePriceGetStartedButton.setOnClickListener {
            estimatedSalePriceUpsellViewModel.trackEstSalePriceCtaClickEvent()
            activity?.let {
                WebViewActivity.launch(it, estimatedSalePriceUpsellViewModel.upsellUrl)
            }
        }

        return binding.root
    }

    /**
     * Runs each time a view is created, so display events repeat if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        estimatedSalePriceUpsellViewModel.trackEstSalePriceDisplayEvent()
        estimatedSalePriceUpsellViewModel.monitorDisplayEvent()
        estimatedSalePriceUpsellViewModel.monitorLoadTimeStop()
    }

    private fun showZestimateInfoDialog() {
        // Returns when the fragment is detached, so no dialog is shown.
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.est_sale_price_whats_this_number)
            .setMessage(R.string.est_sale_price_whats_this_number_explanation)
            .setPositiveButton(R.string.est_sale_price_whats_this_number_done, null)
            .show()
    }

    companion object {
        /**
         * Must equal the key in EstimatedSalePriceUpsellFragmentModule, which declares its own
         * copy.
         */
        private const val ARG_EST_SALE_PRICE_VIEWED_HOME_INFO = "ARG_EST_SALE_PRICE_VIEWED_HOME_INFO"

        fun newInstance(viewedHomeInfo: HomeInfo): EstimatedSalePriceUpsellFragment {
            val fragment = EstimatedSalePriceUpsellFragment()
            fragment.arguments = Bundle().apply {
                // Stored as Serializable, which the module reads back with getSerializableHelper.
                putSerializable(ARG_EST_SALE_PRICE_VIEWED_HOME_INFO, viewedHomeInfo)
            }
            return fragment
        }
    }
}
