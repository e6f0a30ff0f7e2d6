/*
 * Hosts the personalized payment screen as a Compose view inside a fragment that is added over the
 * activity's content. createInstance puts the domain data into the arguments bundle, but it stores
 * the clickstream objects in companion-level fields shared by all instances. onCreate reads both
 * through setupViewModel, so the setters must run before the fragment is created, and a later
 * createInstance call overwrites the values for every instance. System back presses go through a
 * callback that asks the activity-scoped HDP view model to refresh only when the payment state
 * reports a recalculation, then pops the back stack.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.PersonalizedPaymentModule
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel
import tangle.viewmodel.fragment.tangleViewModel

class PersonalizedPaymentFragment : Fragment() {
    private val viewModel: PersonalizedPaymentModuleViewModel by tangleViewModel()
    private val hdpComposeActivityViewModel: HdpComposeViewModel by tangleActivityViewModel()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var zhlTelemetryContract: ZHLTelemetryContract
    
    /**
     * Enabled from construction, so it intercepts every back press while it is registered with the
     * dispatcher.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The HDP refresh is skipped unless the user recalculated, so plain exits leave the
            // host screen untouched.
            if(viewModel.state.value.hasRecalculated) {
                hdpComposeActivityViewModel.refreshHdp()
            }
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        setupViewModel()
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.getState()

                PersonalizedPaymentModule(
                    state = state,
                    onSaveButtonClick = { activity?.let { activity -> viewModel.loginAndSave(activity) } },
                    onBackClick = { activity?.let { hdpComposeActivityViewModel.refreshHdp() } },
                    activity = activity
                )
            }
        }
    }

    companion object {
        /**
         * Used as the transaction tag when showAllowingStateLoss adds this fragment.
         */
        private val PERSONALIZED_PAYMENT_SPOKE_FRAGMENT_ID: String =
            "${ShareSheetFragment::class.java.canonicalName.orEmpty()}.fragment_tag"
        /**
         * Bundle key under which createInstance stores the serialized domain data and
         * setupViewModel reads it back.
         */
        val EXTRA_INTENT_SPOKE_DATA = "${
            PersonalizedPaymentFragment::class.java.canonicalName.orEmpty()
        }.spoke_data"

        // Clickstream details handed over outside of the arguments bundle
        private var propertyInfo: PropertyInformation? = null
        private var financingCTAInfo: FinancingCTA? = null
        private var affordabilityEstimateInfo: AffordabilityEstimate? = null
        private var homeMapItemInfo: HomeMapItem? = null

        fun setPropertyInfo(information: PropertyInformation?) {
            propertyInfo = information
        }

        fun setFinancingCTAInfo(cta: FinancingCTA?) {
            financingCTAInfo = cta
        }

        fun setHomeMapItemInfo(item: HomeMapItem?) {
            homeMapItemInfo = item
        }

        fun setAffordabilityEstimateInfo(estimate: AffordabilityEstimate?) {
            affordabilityEstimateInfo = estimate
        }

        fun createInstance(
            data: PersonalizedPaymentDomain,
            propertyInformation: PropertyInformation?,
            financingCTA: FinancingCTA?,
            affordabilityEstimate: AffordabilityEstimate?,
            homeMapItem: HomeMapItem?
        ) = PersonalizedPaymentFragment()
            .also {
                // The clickstream objects go into the shared fields rather than the bundle, so
                // they are not restored from arguments after process recreation.
                setPropertyInfo(propertyInformation)
                setFinancingCTAInfo(financingCTA)
                setHomeMapItemInfo(homeMapItem)
                setAffordabilityEstimateInfo(affordabilityEstimate)
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_INTENT_SPOKE_DATA, data)
                it.arguments = bundle
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the back callback from the dispatcher when the fragment is destroyed.
        onBackCallback.remove()
    }

    private fun setupViewModel() {
        // When arguments is null, for example because the fragment was not built by
        // createInstance, the view model receives null here.
        viewModel.setSpokeData(arguments?.getSerializableHelper(
            EXTRA_INTENT_SPOKE_DATA,
            PersonalizedPaymentDomain::class.java))
        viewModel.setupClickstreamInfo(propertyInfo, financingCTAInfo, affordabilityEstimateInfo, homeMapItemInfo)
    }

    fun showAllowingStateLoss(activity: FragmentActivity?, requestCode: Int? = null, fragment: Fragment? = null) {
        // Nothing is shown if the activity is missing, finishing or destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (requestCode != null) {
                // A target is set only when a request code is given, preferring the parent
                // fragment over the passed fragment.
                setTargetFragment(parentFragment ?: fragment, requestCode)
            }
            activity.supportFragmentManager
                .beginTransaction()
                .apply {
                    // Added on top of android.R.id.content, so it overlays the activity's views
                    // instead of replacing them.
                    add(
                        android.R.id.content,
                        this@PersonalizedPaymentFragment,
                        PERSONALIZED_PAYMENT_SPOKE_FRAGMENT_ID
                    )
                    // The back stack entry is what lets the back callback's popBackStack remove
                    // this fragment.
                    addToBackStack(null)
                    // Allows the commit even after the activity saved its state, at the cost of
                    // losing the transaction if that state is later restored.
                    commitAllowingStateLoss()
                }
        }
    }
}
