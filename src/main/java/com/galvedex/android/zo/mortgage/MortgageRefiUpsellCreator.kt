/*
 * Decides whether the mortgage refinance upsell applies to the viewed home and, if it does, builds
 * the upsell fragment. Both methods read the same two extras from the optional retriever. Creation
 * first runs the eligibility check and only then switches to the main dispatcher to create the
 * fragment.
 */
package com.galvedex.android.zo.mortgage

import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.upsell.UpsellCreator
import com.galvedex.android.ui.base.upsell.UpsellInfoRetriever
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.isUSStateCode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MortgageRefiUpsellCreator @Inject constructor(
        private val upsellInfoRetriever: UpsellInfoRetriever?,
        private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : UpsellCreator {
    /**
     * Returns null when the upsell is ineligible or the retriever is absent. The home info is
     * null-checked again so the compiler can smart-cast it, because the eligibility method's own
     * check does not carry over here. The zip code and property type are passed on as read.
     */
    override suspend fun createUpsellFragment(): Fragment? {
        val viewedHomeInfo = upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeInfo)
        val propertyType = upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.MortgagePropertyType)
        return if (isEligibleForDisplay() && viewedHomeInfo != null) {
            withContext(mainDispatcher) {
                MortgageRefiUpsellFragment.newInstance(zipCode = viewedHomeInfo.getZipCode(), propertyType = propertyType)
            }
        } else {
            null
        }
    }

    /**
     * All five conditions must hold: the flag is on, home info is present, isNFS is true, the
     * state is a US state code, and a property type is present. A null retriever makes both extras
     * null, so the result is false. Each call reads the extras again.
     */
    suspend fun isEligibleForDisplay(): Boolean {
        val viewedHomeInfo = upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.ViewedHomeInfo)
        val propertyType = upsellInfoRetriever?.getExtraInfo(UpsellInfoRetriever.UpsellExtraInfo.MortgagePropertyType)
        return FeatureUtil.isOmhdpRefiUpsellEnabled &&
                viewedHomeInfo != null &&
                viewedHomeInfo.isNFS() &&
                viewedHomeInfo.getState().isUSStateCode() &&
                propertyType != null
    }
}
