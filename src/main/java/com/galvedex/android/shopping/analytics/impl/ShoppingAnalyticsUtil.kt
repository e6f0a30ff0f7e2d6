/*
 * Builds analytics data blocks for shopping screens: the search filter and search map pair for the
 * current view, and a multimodal block that describes one home photo at a given position.
 */
package com.galvedex.android.shopping.analytics.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
import com.galvedex.android.re.ui.analytics.datablocks.SearchFilterInfoUtil
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap

@StabilityInferred(parameters = 1)
class ShoppingAnalyticsUtil {
    fun getFilterAndMapInfo(
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?
    ): Pair<SearchFilter?, SearchMap?> {
        // With a filter, both blocks come from it and zGeoRect is ignored. Without one, the map
        // block comes from the rectangle and the container's set, and the filter slot stays null.
        return if (filter != null) {
            val searchFilter =
                SearchFilterInfoUtil.getBlock(null, filter)
            val searchMap = SearchMapInfo.getBlock(
                filter, null, true, mappableItemContainerInterface,
                SchoolIdInfo.getDisplayedSchoolId(mappableItemContainerInterface)
            )
            Pair(searchFilter, searchMap)
        } else {
            val searchMap = SearchMapInfo.getBlock(
                zGeoRect,
                true,
                mappableItemContainerInterface?.asSet()
            )
            Pair(null, searchMap)
        }
    }

    /**
     * index defaults to 0; a null index returns null before anything is built.
     */
    fun getMultiModalData(mappableItem: HomeMapItem?, index: Int? = 0): MultimodalData? {
        if (index == null) return null

        // getOrNull yields a null media id when the photo list is missing or the index falls
        // outside it, for example index 5 with three photos. A block is still built, with position
        // 5.
        val mediaUrl = mappableItem?.home?.media?.allPropertyPhotos?.highResolution?.let {
            it.getOrNull(index)
        }

        val builder = MultimodalData.Builder()
        builder.mediaId(mediaUrl).mediaType("image").displayedMediaPosition(index)
        return builder.build()
    }
}
