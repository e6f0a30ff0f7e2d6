/*
 * Defines the callback a map display uses to report that a mappable item was clicked.
 */
package com.galvedex.android.maps

import com.galvedex.android.ui.base.mappable.MappableItem

interface MappableItemDisplayerInterface {

    interface OnMappableItemClickListener {
        fun onMappableItemClicked(mappableItem: MappableItem)
    }
}
