/*
 * Shows the refinance upsell card and opens its page in a web view when the button is tapped. The
 * zip code and property type travel through the fragment arguments set by newInstance. The
 * injected view model builds the URL from them lazily and records display, click and load-time
 * events as the lifecycle advances.
 */
package com.galvedex.android.zo.mortgage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zo.databinding.MortgageRefiUpsellFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MortgageRefiUpsellFragment : Hilt_MortgageRefiUpsellFragment() {
    companion object {
        private const val ZIP_CODE_ARG_KEY = "zip-code"
        private const val PROPERTY_TYPE_ARG_KEY = "property-type"

        /**
         * Either value may be null; it is stored as null and read back as null.
         */
        fun newInstance(zipCode: String?, propertyType: String?): MortgageRefiUpsellFragment {
            return MortgageRefiUpsellFragment().apply {
                arguments = Bundle().apply {
                    putString(ZIP_CODE_ARG_KEY, zipCode)
                    putString(PROPERTY_TYPE_ARG_KEY, propertyType)
                }
            }
        }
    }

    @Inject
    internal lateinit var mortgageRefiUpsellViewModel: MortgageRefiUpsellViewModel

    /**
     * Read on first access, so the arguments must be set by then. A fragment created without
     * newInstance gets null here.
     */
    private val zipCode by lazy {
        arguments?.getString(ZIP_CODE_ARG_KEY)
    }

    private val propertyType by lazy {
        arguments?.getString(PROPERTY_TYPE_ARG_KEY)
    }

    /**
     * Built on the first tap and then cached, so later taps on the same instance reuse the same
     * URL even if the arguments change.
     */
    private val url: String by lazy {
        mortgageRefiUpsellViewModel.constructMortgageUrl(zipCode, propertyType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MortgageRefiUpsellFragmentBinding.inflate(inflater, container, false)

        // The click is tracked before the page is launched.
        binding.upsellActionButton.setOnClickListener {
            mortgageRefiUpsellViewModel.trackMortgageRefiUpsellClickAnalytics()
            WebViewActivity.launch(activity, url)
        }
        return binding.root
    }

    /**
     * Runs each time the view is created, so a recreated view records another analytics display
     * and another telemetry event.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // trigger analytics view track
        mortgageRefiUpsellViewModel.trackMortgageRefiUpsellDisplayAnalytics()
        mortgageRefiUpsellViewModel.monitorDisplayEvent()
    }

    /**
     * The load-time measurement ends when the fragment resumes, which comes after its view has
     * been created.
     */
    override fun onResume() {
        super.onResume()
        // Monitoring
        mortgageRefiUpsellViewModel.monitorLoadTimeStop()
    }
}
