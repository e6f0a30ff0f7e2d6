/*
 * Decides whether the estimated-sale-price upsell applies to the viewed home and, if so, builds
 * its fragment. Both public methods read the viewed home info from the optional
 * UpsellInfoRetriever, so a null retriever gives no fragment and false. createUpsellFragment calls
 * isEligibleForDisplay, which reads the home info again along with the home details, checks a
 * feature variant and several home conditions, and then limits the Zestimate range. The fragment
 * is created on the main dispatcher.
 */
package com.galvedex.android.zo.estsaleprice

import androidx.fragment.app.Fragment
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.upsell.UpsellCreator
import com.galvedex.android.ui.base.upsell.UpsellInfoRetriever
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EstimatedSalePriceUpsellCreator(
    private val upsellInfoRetriever: UpsellInfoRetriever?,
    private val featureUtil: FeatureUtil = FeatureUtil,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : UpsellCreator {
    override suspend fun createUpsellFragment(): Fragment? {
        // The result is null when the retriever is null, the home info is absent, or the
        // eligibility check fails.
        return upsellInfoRetriever?.getExtraInfo<HomeInfo>(UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeInfo)
            ?.takeIf { isEligibleForDisplay() }
            ?.let {
                // withContext suspends until the fragment is built on the main dispatcher and
                // returns it as the result.
                withContext(mainDispatcher) {
                    EstimatedSalePriceUpsellFragment.newInstance(viewedHomeInfo = it)
                }
            }
    }

    /**
     * All conditions must hold. The && chain stops at the first false one, so the range check runs
     * only when the details are non-null.
     */
    suspend fun isEligibleForDisplay(): Boolean {
        val viewedHomeInfo = upsellInfoRetriever?.getExtraInfo<HomeInfo>(UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeInfo)

        val viewedHomeDetails = upsellInfoRetriever?.getExtraInfo<HomeDetailsData>(
            UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeDetails,
        )

        val singleUnderwriteActiveFeatureActive = featureUtil.omhdpEstSalesPriceVariant == FeatureUtil.OmhdpEstSalesPriceVariant.ON_EST_SALE_PRICE

        // Comparing to true turns missing details or a null lead-type list into false.
        val isLeadTypeZ360 = viewedHomeDetails?.eligibleLeadTypes?.contains(HomeInfo.LeadType.ZILLOW_360.serverValue) == true

        return singleUnderwriteActiveFeatureActive &&
            viewedHomeInfo != null &&
            isLeadTypeZ360 &&
            viewedHomeInfo.isNFS() &&
            viewedHomeDetails != null &&
            isWithinZestimateConfidenceRange(viewedHomeDetails)
    }

    /**
     * Checks if combined [HomeDetailsData.zestimateHighPercent] and [HomeDetailsData.zestimateLowPercent]
     * is below [MAX_ZESTIMATE_RANGE_PERCENTAGE_CUMULATIVE].
     */
    private fun isWithinZestimateConfidenceRange(homeDetailsData: HomeDetailsData):
        Boolean {
        // Each percent string is parsed as an Int, and a null or non-numeric value on either side
        // returns false. For example, "20" and "25" sum to 45, which passes; "24" and "24" sum to
        // 48, which fails.
        val zestimateRangeSum = homeDetailsData.zestimateHighPercent?.toIntOrNull()
            ?.plus(homeDetailsData.zestimateLowPercent?.toIntOrNull() ?: return false)
            ?: return false

        return zestimateRangeSum < MAX_ZESTIMATE_RANGE_PERCENTAGE_CUMULATIVE
    }

    companion object {
        // Exclusive upper bound for the combined high and low Zestimate range percentages
        private const val MAX_ZESTIMATE_RANGE_PERCENTAGE_CUMULATIVE = 48
    }
}
