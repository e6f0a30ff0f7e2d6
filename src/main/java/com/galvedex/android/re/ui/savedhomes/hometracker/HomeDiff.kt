package com.galvedex.android.re.ui.savedhomes.hometracker

import android.support.v7.util.DiffUtil

import com.galvedex.android.ui.base.mappable.MappableItemContainer

/**
 * The first offset positions are header rows; home n sits at position n + offset. With offset 1,
 * position 3 is home 2.
 */
class HomeDiff(private val oldHomes: MappableItemContainer, private val newHomes: MappableItemContainer, private val offset: Int) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This gets called with the header positions, which we need to skip

        return if (oldItemPosition < offset || newItemPosition < offset)
        // If it's a header, then they share the same structure
            oldItemPosition == newItemPosition
        else
        // Homes are matched by their ids
            oldHomes[oldItemPosition - offset].id == newHomes[newItemPosition - offset].id
    }

    override fun getOldListSize(): Int {
        // An empty container gives zero rows, headers included, so the list can show an empty
        // view.
        return if (oldHomes.size() == 0)
        // If it's an empty view, then we have no items
            0
        else
        // Otherwise, we have the header size + how many homes we are displaying
            oldHomes.size() + offset
    }

    override fun getNewListSize(): Int {
        return if (newHomes.size() == 0)
        // If it's an empty view, then we have no items
            0
        else
        // Otherwise, we have the header size + how many homes we are displaying
            newHomes.size() + offset
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // We can ignore the headers here -- they are both static
        return if (oldItemPosition < offset || newItemPosition < offset)

            oldItemPosition == newItemPosition
        else
        // Homes have the same contents if they are equal
            oldHomes[oldItemPosition - offset] == newHomes[newItemPosition - offset]
    }
}
