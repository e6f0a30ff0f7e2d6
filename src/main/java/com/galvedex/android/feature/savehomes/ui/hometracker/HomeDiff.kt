/*
 * Diff callback for a list whose first offset rows are not homes, followed by the homes of a
 * container. Leading rows match only by equal position. Home rows are shifted back by offset: with
 * offset 1, position 3 maps to container index 2. Items match on home id, and contents match on
 * equality of the whole entry.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer

class HomeDiff(private val oldHomes: HomeTrackerContainer, private val newHomes: HomeTrackerContainer, private val offset: Int) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldItemPosition < offset || newItemPosition < offset) {
            return oldItemPosition == newItemPosition
        }
        return oldHomes[oldItemPosition - offset].home.id == newHomes[newItemPosition - offset].home.id
    }

    override fun getOldListSize(): Int {
        // An empty container yields 0 even when offset is positive, so the leading rows are
        // dropped along with the homes. Three homes with offset 1 give a size of 4.
        return if (oldHomes.isEmpty()) {
            0
        } else {
            oldHomes.size + offset
        }
    }

    override fun getNewListSize(): Int {
        return if (newHomes.isEmpty()) {
            0
        } else {
            newHomes.size + offset
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldItemPosition < offset || newItemPosition < offset) {
            return oldItemPosition == newItemPosition
        }
        return oldHomes[oldItemPosition - offset] == newHomes[newItemPosition - offset]
    }
}
