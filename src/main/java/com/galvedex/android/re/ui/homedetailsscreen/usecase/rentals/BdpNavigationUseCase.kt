package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import android.app.Activity
import android.net.Uri
import com.galvedex.android.data.GroupType
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Opens the building details page (BDP) for a home that is a unit of an apartment complex, from
 * the building's lot id that the home carries.
 */
class BdpNavigationUseCase {

    /** A unit of an apartment complex whose building lot id is known. */
    fun shouldTryToLaunchBdp(homeMapItem: HomeMapItem): Boolean =
        homeMapItem.home.groupType == GroupType.APARTMENT_COMPLEX && lotId(homeMapItem) != null

    /**
     * Opens the details screen on the building of [homeMapItem] (at the home's location), with
     * [deepLinkUri] when the page was opened from a link. A home without a lot id opens its own page.
     */
    fun launchBdpFromLotId(homeMapItem: HomeMapItem, activity: Activity?, deepLinkUri: Uri?) {
        val launcher = DetailsContextLauncher(activity)
        lotId(homeMapItem)?.let { lotId ->
            val location = homeMapItem.home.location
            launcher.setMappableItemID(
                BuildingMapItemId(lotId, location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            )
        }
        deepLinkUri?.let { launcher.setDeepLinkUri(it) }
        homeMapItem.launchDetailActivity(activity, launcher)
    }

    private fun lotId(homeMapItem: HomeMapItem): Long? =
        homeMapItem.home.lotId64 ?: homeMapItem.home.getLotId()
}
