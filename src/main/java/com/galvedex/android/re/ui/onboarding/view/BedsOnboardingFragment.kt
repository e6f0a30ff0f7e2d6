/*
 * Shows an onboarding page where the user picks a bedroom range and sees location and result-count
 * text, keeping both in step with a view model. The view model comes lazily from tangleViewModel,
 * and analytics is member-injected in onAttach, so injection happens before either is used. The
 * binding is created in inflateView and only touched from onViewCreated onward, where the LiveData
 * observers and the range listener are attached. User edits go from the bedroom control to
 * bedsFilterUpdated and to click-stream events, while programmatic range changes are only logged.
 */
package com.galvedex.android.re.ui.onboarding.view

import com.galvedex.android.anvil.AppScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.re.ui.databinding.OnboardingBedsLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.BedsOnboardingFragmentViewModel
import com.galvedex.android.ui.base.KingfisherBedroomsControl
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.util.ZLog

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@StabilityInferred(parameters = 0)
@MemberInject(AppScope::class)
public class BedsOnboardingFragment : OnboardingFragment() {
    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    private val bedsOnboardingFragmentViewModel: BedsOnboardingFragmentViewModel by tangleViewModel()

    private lateinit var binding: OnboardingBedsLayoutBinding

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means analytics is already set when the superclass's
        // attach code runs.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        setOnBedroomsChangeListener()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingBedsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLiveData() {
        // Each bedroom observer pairs its new value with the other LiveData's current value, and
        // an unset value becomes -1. For example, if min 2 arrives before max has a value, the
        // call is setBedroomRange(2, -1).
        bedsOnboardingFragmentViewModel.bedroomsMin.observe(viewLifecycleOwner) {
            val bedMax = bedsOnboardingFragmentViewModel.bedroomsMax.value ?: -1
            binding.homeFilterBedList.setBedroomRange(it, bedMax)
        }
        bedsOnboardingFragmentViewModel.bedroomsMax.observe(viewLifecycleOwner) {
            binding.homeFilterBedList.setBedroomRange(
                bedsOnboardingFragmentViewModel.bedroomsMin.value ?: -1,
                it
            )
        }
        // A missing result count falls back to 0, but the location value is passed to
        // createLocationString as is, possibly null.
        bedsOnboardingFragmentViewModel.resultCount.observe(viewLifecycleOwner) {
            binding.onboardingBedsLocationView.text = createLocationString(bedsOnboardingFragmentViewModel.location.value, it)
        }
        bedsOnboardingFragmentViewModel.location.observe(viewLifecycleOwner) {
            binding.onboardingBedsLocationView.text = createLocationString(it, bedsOnboardingFragmentViewModel.resultCount.value ?: 0)
        }
    }

    private fun setOnBedroomsChangeListener() {
        binding.homeFilterBedList.setBedroomsChangeListener(object : KingfisherBedroomsControl.BedroomsRangeChangeListener {
            // The baseline starts from the view model's values when the listener is attached. It
            // is only replaced after user edits, so programmatic range changes never shift what
            // analytics compares against.
            private var prevMinBedroom: Int? = bedsOnboardingFragmentViewModel.bedroomsMin.value
            private var prevMaxBedroom: Int? = bedsOnboardingFragmentViewModel.bedroomsMax.value

            override fun onBedroomsRangeChange(
                minBedroom: Int,
                maxBedroom: Int,
                isUserInteraction: Boolean
            ) {
                ZLog.debug("Min beds: $minBedroom, max beds: $maxBedroom")
                // isUserInteraction is true when the user interacts with the component. Only those
                // interactions update the filter and drive the analytics events.
                if (isUserInteraction) {
                    bedsOnboardingFragmentViewModel.bedsFilterUpdated(minBedroom, maxBedroom)
                    trackBedsAnalytics(minBedroom, maxBedroom, prevMinBedroom, prevMaxBedroom)

                    prevMinBedroom = minBedroom
                    prevMaxBedroom = maxBedroom
                }
            }
        })
    }

    /**
     * Min and max are checked separately, so one change can send zero, one or two events. Going
     * from 1–3 to 2–3 sends only the min event, and 1–3 to 1–3 sends none. A null previous value
     * always sends that side's event.
     */
    private fun trackBedsAnalytics(minBedroom: Int, maxBedroom: Int, prevMinBedroom: Int?, prevMaxBedroom: Int?) {
        if (prevMinBedroom == null || (minBedroom != prevMinBedroom)) {
            analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingTapOnboardingBedsMinDropdown())
        }
        if (prevMaxBedroom == null || (maxBedroom != prevMaxBedroom)) {
            analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingTapOnboardingBedsMaxDropdown())
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(): BedsOnboardingFragment {
            // The page type is stored in the fragment arguments under onboarding_page_type, so it
            // is kept with the arguments bundle when the fragment is recreated.
            return BedsOnboardingFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Beds)
                arguments = bundle
            }
        }
    }
}
