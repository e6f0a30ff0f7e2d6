/*
 * Pairs a mappable item with a server sort order for one property card.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.mappable.MappableItem

data class PropertyCardItem(
    val mappableItem: MappableItem,
    val sortOrder: ServerSortOrder
)
