package com.galvedex.android.upsell.provider.pub

import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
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

    /** The preferred upsell that [data] is eligible for on [appSurfaceId] at [appPlacementId] ([UpsellType.None] when none). */
    fun getLegacyUpsellType(
        appSurfaceId: AppSurfaceId,
        appPlacementId: AppPlacementId,
        data: UpsellEligibilityData,
    ): UpsellType

    /**
     * The upsell the server's product suite exposure offers [homeMapItem] on [appSurfaceId]:
     * none without an entry link, the re-entry upsell when an offer already exists, else the
     * product suite's upsell.
     */
    fun getUpsellType(
        appSurfaceId: AppSurfaceId,
        homeMapItem: HomeMapItem,
        isOfferExists: Boolean?,
        productSuiteCode: String?,
        entryLink: String?,
        upsellVariants: List<String>,
        buyboxProductGroup: String?,
    ): UpsellType
}
