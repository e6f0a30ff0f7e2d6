package com.galvedex.android.upsell.provider.pub

import androidx.fragment.app.Fragment
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId

/**
 * Picks the upsell a surface shows for a home, if any.
 */
interface UpsellProvider {
    /**
     * The fragment of the preferred upsell that [data] is eligible for on [appSurfaceId] at
     * [appPlacementId], or null when the home is eligible for none.
     */
    fun getUpsellFragment(
        appSurfaceId: AppSurfaceId,
        appPlacementId: AppPlacementId,
        data: UpsellEligibilityData,
    ): Fragment?
}
