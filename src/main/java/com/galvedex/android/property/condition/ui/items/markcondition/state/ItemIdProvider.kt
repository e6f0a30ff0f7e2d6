/*
 * Remembers the item id and latest version id of a loaded item so that later calls can read them.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state

import com.galvedex.android.property.condition.data.response.PropertyItem
import kotlin.properties.Delegates

class ItemIdProvider {

    /**
     * Reading either id before initialize throws IllegalStateException.
     */
    var itemId: Long by Delegates.notNull()
        private set

    var itemVersionId: Long by Delegates.notNull()
        private set

    fun initialize(item: PropertyItem) {
        itemId = item.itemId
        itemVersionId = item.latestVersion.itemVersionId
    }
}
