package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Builds the clickstream property information block: the home an event is about.
 */
object PropertyInfo {

    /**
     * The block for [mappableItem]: its zpid when it is a home, and its provider listing id; null
     * without an item. [hdData], the home details shown for it, holds nothing the block's schema
     * has a field for (zpid and provider listing id come from the item), so it does not change
     * the block.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun getBlock(mappableItem: MappableItem?, hdData: HomeDetailsData? = null): PropertyInformation? {
        mappableItem ?: return null
        return build(mappableItem)
    }

    /**
     * The block for [mappable] as a details page shows it, with its 3D tour data and listing kind;
     * the block's schema has no field for [imxData], [isFsbo] or [isRoomForRent], so it holds the
     * same zpid and provider listing id as [getBlock].
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun getBlockWithDetails(
        mappable: MappableItem,
        imxData: IMXData?,
        isFsbo: Boolean = false,
        isRoomForRent: Boolean = false,
    ): PropertyInformation = build(mappable)

    private fun build(mappableItem: MappableItem): PropertyInformation =
        PropertyInformation.Builder()
            .zpid((mappableItem as? HomeMapItem)?.zpid?.takeIf { it > 0 })
            .providerListingId(mappableItem.providerListingId?.takeIf { it.isNotBlank() })
            .build()
}
