package com.galvedex.android.re.ui.homedetailsscreen.analytics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/** Builds the clickstream property block of the home shown on an HDP. */
interface PropertyInfoBuilder {
    /** The block for [mappableItem], with what [propertyDomain] adds; null without an item. */
    fun getBlock(mappableItem: MappableItem?, propertyDomain: PropertyDomain?): PropertyInformation?
}
