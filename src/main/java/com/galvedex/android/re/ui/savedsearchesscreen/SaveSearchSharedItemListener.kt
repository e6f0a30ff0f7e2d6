/*
 * Passes each MappableItem it receives straight to the fragment's setSharedMappableItem, with no
 * state beyond the fragment reference.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import com.galvedex.android.ui.base.mappable.MappableItem

internal class SaveSearchSharedItemListener(
    private val fragment: SaveSearchListFragment
) : (MappableItem) -> Unit {
    override fun invoke(mappableItem: MappableItem) {
        fragment.setSharedMappableItem(mappableItem)
    }
}
