/*
 * Decides whether to show an upsell fragment on a home page and builds it when the home qualifies.
 * createUpsellFragment reads the viewed home and current home from the optional retriever and
 * returns null if either is missing. It then asks isEligibleForDisplay and creates the fragment on
 * the main dispatcher. The two home values are cached after their first read, while the home
 * details are fetched again on each eligibility check.
 */
package com.galvedex.android.feature.claimhome.misoquestionnaire.upsell

import androidx.fragment.app.Fragment
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.miso.impl.upsell.MisoUpsellFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.upsell.UpsellCreator
import com.galvedex.android.ui.base.upsell.UpsellInfoRetriever
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.placement.AppSurfaceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The retriever may be null, and then neither home can be found, so no fragment is made.
 * mainDispatcher defaults to Dispatchers.Main and can be swapped for another dispatcher.
 */
class MisoUpsellCreator(
    private val featureUtil: FeatureUtil,
    private val upsellInfoRetriever: UpsellInfoRetriever?,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : UpsellCreator {
    /**
     * The lazy block keeps whatever its first read returns, including null, for the life of this
     * creator.
     */
    private val viewedHome: HomeInfo? by lazy {
        upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeInfo)
    }

    private val currentHome: HomeMapItem? by lazy {
        upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.CurrentHome)
    }

    override suspend fun createUpsellFragment(): Fragment? {
        // Both homes must be present before the eligibility check runs. If the viewed home is
        // null, the function stops here even though the fragment only uses the current home.
        val tempViewedHome = viewedHome ?: return null
        val tempCurrentHome = currentHome ?: return null

        return if (isEligibleForDisplay()) {
            // Fragment creation is moved onto the main dispatcher, whatever dispatcher the caller
            // suspends on.
            withContext(mainDispatcher) {
                MisoUpsellFragment.newInstance(tempCurrentHome, AppSurfaceId.OFF_MARKET)
            }
        } else {
            null
        }
    }

    suspend fun isEligibleForDisplay(): Boolean {
        val homeDetailsData = upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeDetails)
        // Comparing with == true makes missing details, a missing lead type list or a list without
        // "SCMA_IBUYER" all count as false.
        val hasScmaIbuyerLead = homeDetailsData?.eligibleLeadTypes?.contains("SCMA_IBUYER") == true

        // All four checks must pass. For example, a viewed home that is NFS and has a zestimate
        // still yields false when the lead types lack "SCMA_IBUYER".
        return featureUtil.isOmhdpMisoUpsellEnabled &&
                hasScmaIbuyerLead &&
                viewedHome?.isNFS() == true && viewedHome?.zestimate != null
    }

    companion object
}
