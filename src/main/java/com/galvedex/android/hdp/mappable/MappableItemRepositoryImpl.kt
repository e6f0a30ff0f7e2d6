package com.galvedex.android.hdp.mappable

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import kotlinx.coroutines.runBlocking

/**
 * The item of one details page. An item the app already holds (search results, looked-up homes)
 * is taken from [HomeUpdateManager]; a home it lacks is looked up by zpid on the server, as the
 * view-based details screen does, and kept in [HomeUpdateManager] for other screens.
 */
class MappableItemRepositoryImpl : MappableItemRepository {

    @Volatile
    private var item: MappableItem? = null

    override fun getMappableItem(): MappableItem? = item

    override fun getHomeMapItem(): HomeMapItem? = item as? HomeMapItem

    override fun setMappableItemBlocking(mappableItem: MappableItem) {
        item = mappableItem
    }

    /**
     * Blocks until the lookup answers (it is delivered on the main thread), so it is called off the
     * main thread.
     */
    override fun fetchMappableItem(mappableItemID: MappableItemID): HdpFetchResponse<MappableItem> {
        val item = HomeUpdateManager.getInstance().getMappableItem(mappableItemID)
            ?: runBlocking { lookUpHome(mappableItemID) }
            ?: return HdpFetchResponse.Error(IllegalStateException("No item found for $mappableItemID"))
        this.item = item
        return HdpFetchResponse.Success(item)
    }

    private suspend fun lookUpHome(mappableItemID: MappableItemID): MappableItem? {
        // Only homes can be looked up by zpid.
        val zpid = (mappableItemID as? HomeMapItemId)?.zpid ?: return null
        val response = HomeLookupApiController.callHomeLookupV3Suspend(HomeLookupApi.HomeLookupApiInput(arrayOf(zpid)))
        val homeInfo = response.response?.let { HomeInfoContainer.createFromPropertyInfoContainer(it).getHome(zpid) } ?: return null
        return HomeMapItem.getNewHomeMapItem(homeInfo).also { HomeUpdateManager.getInstance().addMappableItem(it) }
    }
}
