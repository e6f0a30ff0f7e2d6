/*
 * Compares two tag maps over one fixed home list for DiffUtil. Both sizes are homes.size()+offset,
 * or 0 when there are no homes. Every row at or past offset matches the row at the same index, so
 * DiffUtil reports only content changes, never moves or inserts. A home's row changes only when
 * its zpid maps to unequal tag values in oldTags and newTags.
 */
package com.galvedex.android.re.ui.savedhomes.hometracker

import android.support.v7.util.DiffUtil
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

class TagDiff(private val oldTags : Map<Int, PropertyTagList>,
              private val newTags : Map<Int, PropertyTagList>,
              private val homes: MappableItemContainer,
              private val offset: Int) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return if (homes.size() == 0) {
            0
        } else {
            homes.size() + offset
        }
    }

    override fun getNewListSize(): Int {
        return if (homes.size() == 0) {
            0
        } else {
            homes.size() + offset
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Header rows below offset match only the same position.
        return if (oldItemPosition < offset || newItemPosition < offset) {
            oldItemPosition == newItemPosition
        } else {
            true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldItemPosition < offset || newItemPosition < offset) {
            oldItemPosition == newItemPosition
        } else {
            // Both positions index the same homes container, so the old position alone finds the
            // item.
            val oldItem = homes.get(oldItemPosition - offset)
            if (oldItem is HomeMapItem) {
                // A zpid that is absent from both maps gives null == null, so the row counts as
                // unchanged.
                oldTags[oldItem.zpid] == newTags[oldItem.zpid]
            } else {
                true
            }
        }
    }

}
