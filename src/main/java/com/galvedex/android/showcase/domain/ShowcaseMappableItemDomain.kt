package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The listing's map item, kept in the page's domain so the hub-and-spoke modules can reach the home.
 */
data class ShowcaseMappableItemDomain(
    val mappableItem: MappableItem
) : DomainPart
