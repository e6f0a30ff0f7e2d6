/*
 * Anvil contributes this as the app-scope binding for UpsellProvider. The legacy path picks a type
 * per surface through EligibleUpsellProvider, and getUpsellFragment maps that type to a fragment
 * through UpsellFragmentProvider. getUpsellType decides from the server fields alone and consults
 * neither dependency.
 */
package com.galvedex.android.upsell.provider.impl

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject

/**
 * Picks the preferred eligible upsell of the surface's priority list and hands back its fragment.
 * Only the off-market and owner dashboard surfaces have upsells; any other surface gets none.
 */
@ContributesBinding(AppScope::class)
internal class UpsellProviderImpl @Inject constructor(
    private val eligibleUpsellProvider: EligibleUpsellProvider,
    private val upsellFragmentProvider: UpsellFragmentProvider,
) : UpsellProvider {

    /**
     * Picks the type first, then lets UpsellFragmentProvider map it, None included, to a fragment
     * or null.
     */
    override fun getUpsellFragment(
        appSurfaceId: AppSurfaceId,
        appPlacementId: AppPlacementId,
        data: UpsellEligibilityData,
    ): Fragment? = upsellFragmentProvider.getFragment(getLegacyUpsellType(appSurfaceId, appPlacementId, data))

    override fun getLegacyUpsellType(
        appSurfaceId: AppSurfaceId,
        appPlacementId: AppPlacementId,
        data: UpsellEligibilityData,
    ): UpsellType = when (appSurfaceId) {
        // Each supported surface has its own eligibility method in EligibleUpsellProvider.
        AppSurfaceId.OFF_MARKET -> eligibleUpsellProvider.getOffMarketUpsellType(data)
        AppSurfaceId.OWNER_DASHBOARD -> eligibleUpsellProvider.getOwnerDashboardUpsellType(data)
        else -> UpsellType.None
    }

    override fun getUpsellType(
        appSurfaceId: AppSurfaceId,
        homeMapItem: HomeMapItem,
        isOfferExists: Boolean?,
        productSuiteCode: String?,
        entryLink: String?,
        upsellVariants: List<String>,
        buyboxProductGroup: String?,
    ): UpsellType = when {
        // A null or empty entry link gives None even when an offer exists, because this branch is
        // checked first.
        entryLink.isNullOrEmpty() -> UpsellType.None
        // Only an explicit true counts. Null or false falls through to Miso, which also carries
        // the suite code, variants and buybox group.
        isOfferExists == true -> UpsellType.MisoReentry(homeMapItem, appSurfaceId, entryLink)
        else -> UpsellType.Miso(homeMapItem, appSurfaceId, entryLink, productSuiteCode, upsellVariants, buyboxProductGroup)
    }
}
