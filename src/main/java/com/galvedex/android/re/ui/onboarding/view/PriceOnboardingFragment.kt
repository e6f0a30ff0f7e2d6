/*
 * Onboarding page where the user picks a price range. After the view is created, view-model
 * LiveData drives the price filter and the location text, and filter changes flow back to the view
 * model. The filter reports onPriceChange while a value moves and priceChangeEnd when it stops.
 * Only the end callback pushes an update: the sale range plus a rent range derived from it.
 */
package com.galvedex.android.re.ui.onboarding.view

import com.galvedex.android.anvil.AppScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter
import com.galvedex.android.re.ui.databinding.OnboardingPriceLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.PriceOnboardingFragmentViewModel
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.util.ZLog
import kotlin.jvm.JvmStatic
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(scope = AppScope::class)
class PriceOnboardingFragment : OnboardingFragment() {

    /**
     * Assigned in inflateView, so the observers and the listener, set up in onViewCreated, can use
     * it.
     */
    private lateinit var binding: OnboardingPriceLayoutBinding

    private val priceOnboardingViewModel: PriceOnboardingFragmentViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // members must be injected before the base class sets up the fragment
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingPriceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        setOnPriceChangeListener()
    }

    private fun observeLiveData() {

        // Each time the range emits, the sale, rent and monthly fields are shown or hidden again
        // from the view model's current flags.
        priceOnboardingViewModel.priceRange.observe(viewLifecycleOwner) { range ->
            binding.priceFilter.showSalePrice(priceOnboardingViewModel.isForSaleEnabled)
            binding.priceFilter.showRentPrice(priceOnboardingViewModel.isForRentEnabled)
            binding.priceFilter.showMonthlyPrice(priceOnboardingViewModel.isUsingMonthlyCost())
            // Zero counts as unset, so the filter keeps its own bound there; for example, a range
            // of (0, 500000) sets only the max.
            if (range.max != 0) {
                binding.priceFilter.setMaxPrice(range.max)
            }
            if (range.min != 0) {
                binding.priceFilter.setMinPrice(range.min)
            }
        }
        // This observer and the location observer write the same text, each reading the other
        // LiveData's latest value, so whichever changes last refreshes it.
        priceOnboardingViewModel.resultCount.observe(viewLifecycleOwner) { results ->
            binding.onboardingPriceLocationView.text =
                createLocationString(priceOnboardingViewModel.location.value, results)
        }

        priceOnboardingViewModel.location.observe(viewLifecycleOwner) { location ->
            binding.onboardingPriceLocationView.text =
                createLocationString(location, priceOnboardingViewModel.resultCount.value ?: 0)
        }
    }

    private fun setOnPriceChangeListener() {
        binding.priceFilter.setOnPriceChangeListener(object : PriceFilter.OnPriceChangeListener {
            // Holds the latest range from onPriceChange, which priceChangeEnd reads when it
            // reports.
            private lateinit var priceRange: IntegerRange

            override fun onPriceChange(min: Int, max: Int) {
                priceRange = IntegerRange(min, max)
            }

            override fun priceChangeEnd(min: Int, max: Int) {
                ZLog.debug("Price changed to : " + priceRange.min + "," + priceRange.max)
                // The same derived rent range is passed for both rent arguments.
                val rentRange = calculateRentRange(priceRange)
                priceOnboardingViewModel.updatePriceRange(
                    priceRange,
                    rentRange, rentRange
                )
            }
        })
    }

    /**
     * Integer division truncates before rounding; for example, a sale max of 350199 gives 350199 /
     * 200 = 1750.
     */
    private fun calculateRentRange(saleRange: IntegerRange): IntegerRange {
        // divide by 200 to get an approximate rental range to the sales range
        val maxRent: Int =
            MathUtil.roundToNearest(saleRange.max / 200, 1)
        val minRent = MathUtil.roundToNearest(saleRange.min / 200, 1)
        return IntegerRange(minRent, maxRent)
    }

    companion object {

        @JvmStatic
        fun createInstance(): PriceOnboardingFragment {
            val fragment = PriceOnboardingFragment()
            val bundle = Bundle()
            // Stores the page type in the fragment's arguments under "onboarding_page_type".
            bundle.putSerializable("onboarding_page_type", OnboardingPage.PriceRange)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
