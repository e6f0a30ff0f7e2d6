/*
 * Feeds DiffUtil a comparison of two zpid-keyed tag maps over a single homes list that sits after
 * `offset` leading rows, so only rows whose tags changed are reported. Old and new sizes come from
 * the same container, so both lists have the same length.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Adapter position p maps to homes[p - offset]. The tag maps may lack a zpid, in which case
 * lookups yield null.
 */
class TagDiff(
    private val oldTags: Map<Int, PropertyTagList>,
    private val newTags: Map<Int, PropertyTagList>,
    private val homes: HomeTrackerContainer,
    private val offset: Int,
) : DiffUtil.Callback() {

    /**
     * An empty container gives zero rows, and the offset rows go with it. For example, 3 homes
     * with offset 2 gives 5 rows.
     */
    override fun getOldListSize() = if (homes.isEmpty()) 0 else homes.size + offset

    override fun getNewListSize() = if (homes.isEmpty()) 0 else homes.size + offset

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        if (oldItemPosition >= offset && newItemPosition >= offset) {
            true // Rows past the offset are always treated as the same item
        } else {
            // Rows before the offset, or a pair on opposite sides of it, match only at equal
            // positions.
            oldItemPosition == newItemPosition
        }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        if (oldItemPosition >= offset && newItemPosition >= offset) {
            // The old position is used because both lists share one container. Position `offset`
            // reads homes[0].
            val item = homes[oldItemPosition - offset].home
            when (item) {
                is HomeMapItem -> oldTags[item.zpid] == newTags[item.zpid] // Compare the tags stored for the home's zpid
                else -> true // Otherwise the item is the same
            }
        } else {
            oldItemPosition == newItemPosition
        }

}
