package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.zganalytics.schema.v2.SavedHome

/**
 * Builds the clickstream saved home block for events of the saved homes screens.
 */
object SavedHomeInfo {

    /**
     * The block for the saved homes view [viewType] (map or list), the user's [savedHomeCount] and
     * the saved homes [savedHomeIds] the event is about; each left null stays unset. Only home ids
     * carry a zpid, so ids of other items are not listed.
     */
    @JvmStatic
    @JvmOverloads
    fun getBlock(
        viewType: ViewType? = null,
        savedHomeCount: Int? = null,
        savedHomeIds: List<MappableItemID>? = null,
    ): SavedHome = SavedHome.Builder()
        .viewTypeTxt(viewType?.text)
        .savedHomeCnt(savedHomeCount)
        .savedHomeZpidList(savedHomeIds?.filterIsInstance<HomeMapItemId>()?.map { it.zpid })
        .build()
}
