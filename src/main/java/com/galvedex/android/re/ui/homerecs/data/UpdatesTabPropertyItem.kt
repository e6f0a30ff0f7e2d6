package com.galvedex.android.re.ui.homerecs.data

import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.re.ui.homerecs.UpdatesTabPropertiesAdapter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * A home card in a row of the Updates tab: the home and the row (saved search id or
 * "HomeRecCollection") it was found for. [collectionType] 1 marks a personalized collection.
 */
class UpdatesTabPropertyItem(
    val home: MappableItem,
    val collectionId: String,
    val collectionType: Int? = null,
) : ZListItem {

    /** The home's zpid, -1 for items that are not homes. */
    val zpid: Int
        get() = (home.id as? HomeMapItemId)?.zpid ?: -1

    override fun viewHolderId(): String = UpdatesTabPropertiesAdapter.PROPERTY_HOLDER_ID

    override fun isContentsSameAs(oldItem: ZListItem): Boolean =
        oldItem is UpdatesTabPropertyItem && oldItem.home == home && oldItem.collectionId == collectionId
}
