/*
 * Drives a RecyclerView list of saved homes that starts with one sort header row. Position 0 is
 * the header, and positions 1..n map to savedHomes index position-1. An empty container gives zero
 * rows, so the header is hidden too. Replacing savedHomes or appliedTags diffs the new value
 * against the previous one and dispatches the result, so only changed rows rebind. Holders get an
 * internal forwarding listener, which lets the public listener be set or swapped after the holders
 * exist.
 */
package com.galvedex.android.re.ui.savedhomes.hometracker

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.data.FIFOHashSet
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.SavedHomeItemBinding
import com.galvedex.android.re.ui.databinding.SavedHomesSortLabelBinding
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog

class SavedHomesWithTagsAdapter(private val app: ZillowBaseApplication) : RecyclerView.Adapter<SavedHomeAdapterItem>() {
    companion object

    var listener : SavedHomesWithTagsAdapterListener? = null

    /**
     * Remembers which zpids have already had a list-card-viewed event sent, so rebinding a row
     * does not resend it; 1000 is passed as the set's capacity.
     */
    private val trackMagellanListCardViewed = FIFOHashSet<Int>(1000)

    var savedHomes: MappableItemContainer = REUIMappableItemBuilder().build()
        set(value) {
            if (value.size() > 0) {
                // The diff is built before the field is reassigned so it captures both the old and
                // the new container; offset 1 skips the header row.
                val diff = HomeDiff(field, value, 1)
                field = value
                DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
            } else {
                // An empty list has zero rows, header included, so a full refresh replaces the
                // diff.
                field = value
                notifyDataSetChanged()
            }
        }

    var appliedTags : Map<Int, PropertyTagList> = HashMap()
        set(value) {
            // Only the tags change here, so the current savedHomes serves as the home list on both
            // sides of the diff.
            val diff = TagDiff(field, value, this.savedHomes, 1)
            // Stores a copy, so the next diff compares against this snapshot even if the caller
            // later mutates the map it passed.
            field = HashMap(value)
            DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedHomeAdapterItem {
        return if (viewType == ViewType.SORT.ordinal) {
            SortOrderItemHolder(SavedHomesSortLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false), listenerToSet)
        } else {
            SavedHomeItemHolder(SavedHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    app,
                    listenerToSet)
        }
    }

    override fun getItemCount(): Int {

        // For example, 3 homes give 4 rows (header plus 3), while 0 homes give 0 rows.
        return if (savedHomes.size() == 0) {
            0
        } else {
            savedHomes.size() + 1
        }
    }

    override fun onBindViewHolder(viewHolder: SavedHomeAdapterItem, position: Int) {
        if (getItemViewType(position) == ViewType.MAPPABLE_ITEM.ordinal)
        {
            // Shifts past the header: position 1 reads index 0.
            val item = savedHomes.get(position - 1)

            val itemTags = getTagsForHome(item)
            // Homes with no applied tags, and items that are not HomeMapItem, get an empty list,
            // so bind never receives null.
            viewHolder.bind(item, itemTags ?: PropertyTagList(mutableListOf(), mutableSetOf()))

            // Items that are not HomeMapItem all share the key -1.
            val zpid = (item as? HomeMapItem)?.zpid ?: -1

            // Only the first bind of each zpid sends the event; the zpid is added right after
            // tracking.
            if (HomeFormat.isMagellanMapEnabled(item) && !trackMagellanListCardViewed.contains(zpid))
            {
                REUILibraryApplication.getInstance().reuiAnalytics.trackMagellanListCardViewed(zpid)
                trackMagellanListCardViewed.add(zpid)
                ZLog.debug("List card viewed set size: ${trackMagellanListCardViewed.size()}")
            }
        }
    }

    private fun getTagsForHome(item : MappableItem) : PropertyTagList? {
        return if (item is HomeMapItem) {
            appliedTags[item.zpid]
        } else {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 ) {
            ViewType.SORT.ordinal
        } else {
            ViewType.MAPPABLE_ITEM.ordinal
        }
    }

    override fun onViewRecycled(holder: SavedHomeAdapterItem) {
        super.onViewRecycled(holder)
        // Lets the holder release its per-item state before the view is reused.
        holder.cleanUp()
    }

    /**
     * Reads listener at the time of each call, so holders created earlier still reach the current
     * listener, and calls are dropped while it is null.
     */
    private val listenerToSet = object : SavedHomesWithTagsAdapterListener {
        override fun onCardClicked(item: MappableItem) {
            listener?.onCardClicked(item)
        }

        override fun onSaveAction(item: MappableItem, action: SaveAction) {
            listener?.onSaveAction(item, action)
        }

        override fun onTagsClicked(item: MappableItem) {
            listener?.onTagsClicked(item)
        }

        override fun onSortClicked() {
            listener?.onSortClicked()
        }
    }

    interface SavedHomesWithTagsAdapterListener {
        fun onCardClicked(item: MappableItem)
        fun onSaveAction(item: MappableItem, action: SaveAction)
        fun onTagsClicked(item: MappableItem)
        fun onSortClicked()
    }

    enum class SaveAction {
        FAVORITE,
        UNFAVORITE,
    }

    /**
     * The ordinals act as view-type ints: SORT is 0 and MAPPABLE_ITEM is 1.
     */
    enum class ViewType {
        SORT,
        MAPPABLE_ITEM,
    }
}
