/*
 * Builds the property block of an analytics event from the map item and the loaded property
 * domain, passing the two experiment flags through unchanged.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The property block of a home details event; null without a home or its loaded domain.
 */
class PropertyInformationLiteBuilder {
    fun build(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        isImx1: Boolean?,
        isImx2: Boolean?,
    ): PropertyInformationLite? {
        // Both are required. An item that is not a HomeMapItem still gives a block, only with a
        // null zpid.
        if (mappableItem == null || propertyDomain == null) return null
        return PropertyInformationLite(
            zpid = (mappableItem as? HomeMapItem)?.zpid,
            hdpVariant = propertyDomain.hdpVariant.toString(),
            isImx1 = isImx1,
            isImx2 = isImx2,
        )
    }
}
