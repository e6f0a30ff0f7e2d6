package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The page's home map item, when its domain holds one.
 */
internal fun getHomeMapItem(propertyDomain: PropertyDomain): HomeMapItem? =
    propertyDomain.getDomainPart<ShowcaseMappableItemDomain>()?.mappableItem as? HomeMapItem
