/*
 * Works out how much of the viewed home's price the equity in the user's claimed home could cover,
 * and posts that with the claimed home's address and zpid as one view state. loadInfo runs on
 * mainDispatcher: it gets the displayed home for the viewed zpid, calculates equity from market
 * value, selling costs and remaining mortgage, then derives a percent and an amount capped by the
 * price and looks up the street address through the repository. If the displayed home or the
 * viewed price is null, nothing is posted. The track methods share category and action and differ
 * by label.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.analytics.RtbpAnalytics.RtbpAnalyticsLabel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeEntity
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.min

class RtbpModuleViewModel(
    val viewedHomeInfo: HomeInfo?,
    private val claimedHomeRepository: ClaimedHomeRepository,
    private val rtbpDisplayedHomeUseCase: RtbpDisplayedHomeUseCase,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main, // Dispatcher for UI operations.
    val treatment: OfferUpsellTreatment?,
) : ViewModel() {
    /**
     * One snapshot of everything the module shows, posted whole so the view never mixes amounts
     * from different loads.
     */
    data class RtbpModuleViewState(
        // percent of the viewed home's price, capped at 100
        val downPaymentPercent: Int,
        // capped at the viewed home's price
        val downPaymentAmount: Int,
        val previousHomeAddress: String?,
        val claimedHomeZpid: String?,
    )

    private val _viewState = MutableLiveData<RtbpModuleViewState>()
    val viewState get() = _viewState as LiveData<RtbpModuleViewState>

    fun loadInfo() {
        viewModelScope.launch(mainDispatcher) {
            // A null viewedHomeInfo passes a null zpid to the use case, and a null result ends the
            // coroutine without posting.
            val rtbpDisplayedHome =
                rtbpDisplayedHomeUseCase.getDisplayedRtbpHome(viewedHomeInfo?.zpid?.toString())
                    ?: return@launch

            // Equity is computed before the price check, so it is worked out even when the price
            // later turns out to be null.
            val claimedHomeEquity = EquityEstimationCalculatorUtil.INSTANCE.calculateHomeEquity(
                rtbpDisplayedHome.claimedHomeMarketValue.toDouble(),
                rtbpDisplayedHome.claimedHomeSellingCosts.toDouble(),
                rtbpDisplayedHome.claimedHomeRemainingMortgage.toDouble()
            )

            val price = viewedHomeInfo?.price ?: return@launch

            // Example: equity 60,000 and price 300,000 gives 0.2 × 100 = 20; equity 450,000 gives
            // 150, capped to 100. toInt truncates, so 19.9 becomes 19. Negative equity stays
            // negative because only an upper cap is applied. With price 0, positive equity divides
            // to Infinity, whose toInt is Int.MAX_VALUE, so the result is capped to 100.
            val downPaymentPercent = min(
                100,
                ((claimedHomeEquity.toFloat() / price.toFloat()) * 100).toInt()
            )

            // Example: equity 450,000 and price 300,000 gives 300,000; equity 60,000 stays 60,000.
            val downPaymentAmount = min(
                claimedHomeEquity.toFloat(),
                price.toFloat()
            ).toInt()

            _viewState.postValue(
                RtbpModuleViewState(
                    downPaymentPercent = downPaymentPercent,
                    downPaymentAmount = downPaymentAmount,
                    previousHomeAddress = rtbpDisplayedHome.getClaimedAddress(),
                    claimedHomeZpid = rtbpDisplayedHome.claimedHomeZpid
                )
            )
        }
    }

    fun trackModuleShownAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_MODULE_SHOWN.toStringWithTreatment(treatment)
        )
    }

    fun trackEditFactsClickedAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_EDIT_FACTS_CLICKED.toStringWithTreatment(treatment)
        )
    }

    fun trackGetFactsClickedAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_GET_FACTS_CLICKED.toStringWithTreatment(treatment)
        )
    }

    /**
     * Returns the street address of the claimed home whose zpid matches this entity's claimed home zpid.
     */
    private suspend fun RtbpHomeEntity.getClaimedAddress(): String? {
        // Matching compares the repository home's zpid as a string with the entity's string zpid;
        // no match or a missing street address yields null.
        val claimedHomes = claimedHomeRepository.getRtbpClaimedHomes(false)
        return claimedHomes.firstOrNull { claimedHome ->
            claimedHome.zpid.toString() == claimedHomeZpid
        }?.streetAddress
    }

}
