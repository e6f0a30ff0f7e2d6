/*
 * Drives a RecyclerView whose row 0 is a sort/filter header and whose other rows are tracked-home
 * cards. Callers push state in through trackedHomes, setAppliedTags and setFilter. The first two
 * dispatch DiffUtil updates computed against the previous state, and the last redraws only the
 * header. Positions are shifted by offset to index trackedHomes, and the header exists only while
 * the list is non-empty. Holders get listenerToSet, which forwards each callback to whatever
 * listener is assigned when the event happens.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.data.FIFOHashSet
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.databinding.SavedHomeItemBinding
import com.galvedex.android.feature.savehomes.databinding.SavedHomesSortLabelBinding
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog

class SavedHomesWithTagsAdapter(private val app: ZillowBaseApplication, private val hasFilter:Boolean): RecyclerView.Adapter<SavedHomeAdapterItem<*>>() {

    enum class SaveAction {
        SAVE, UNSAVE
    }

    var listener:SavedHomesWithTagsAdapterListener? = null

    interface SavedHomesWithTagsAdapterListener {
        fun onCardClicked(item: TrackedHome)
        fun onSaveAction(item: TrackedHome, action: SaveAction)
        fun onTagsClicked(item: TrackedHome)
        fun onAddTagsClicked(item: TrackedHome)
        fun onSortClicked()
        fun onFilterChanged(filter: HomeTrackerFilter)
    }

    enum class ViewType {
        SORT,
        MAPPABLE_ITEM
    }

    // Position 0 is taken by the sort/filter header
    private val offset = 1

    /**
     * This filter is handed to the header on each bind. Replacing it redraws only row 0, and only
     * when that row exists, since an empty list has no header.
     */
    private var filter:HomeTrackerFilter = HomeTrackerFilter(false)
    fun setFilter(value:HomeTrackerFilter) {
        filter = value
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    var trackedHomes:HomeTrackerContainer = HomeTrackerContainer(mutableListOf())
        set(value) {
            if (!value.isEmpty()) {
                val diff = HomeDiff(field, value, offset)
                field = value
                DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
            } else {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Holds the zpids that have already sent the list-card-viewed event, so re-binding a recycled
     * card does not send it again.
     */
    private val trackMagellanListCardViewed = FIFOHashSet<Int>(1000)

    private var appliedTags:MutableMap<Int,PropertyTagList> = HashMap()
    /**
     * The incoming map is copied, so later edits to the caller's map cannot change what the next
     * diff compares against. TagDiff receives the old map and the current homes to work out which
     * rows changed.
     */
    fun setAppliedTags(value:Map<Int, PropertyTagList>) {
        val diff = TagDiff(appliedTags, value, trackedHomes, offset)
        appliedTags = HashMap(value)
        DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedHomeAdapterItem<*> {
        return if (viewType == ViewType.SORT.ordinal) {
                SortOrderItemHolder(
                    SavedHomesSortLabelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,false),
                    listenerToSet,
                    app.analytics,
                    hasFilter
                )
            } else {
                SavedHomeItemHolder(
                    SavedHomeItemBinding.inflate
                    (
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    app,
                    listenerToSet
                )
            }

    }

    /**
     * Returns the header plus one row per home, so three homes give four rows. An empty list gives
     * zero rows and no header.
     */
    override fun getItemCount(): Int {
        if (trackedHomes.isEmpty()) {
            return 0
        }
        return trackedHomes.size + offset
    }

    override fun onBindViewHolder(viewHolder: SavedHomeAdapterItem<*>, i: Int) {
        if (viewHolder is SavedHomeItemHolder) {
            // Position i maps to index i - offset, so row 1 is the first home. A home with no
            // applied tags is bound with an empty tag list.
            val home = trackedHomes[i - offset]
            val tagList = getTagsForHome(home)
            viewHolder.bind(SaveHomeItem(home, tagList ?: PropertyTagList(mutableListOf(), hashSetOf())))
            // Homes that are not HomeMapItem get zpid -1, so they all share a single tracking
            // entry.
            val zpid = (home.home as? HomeMapItem)?.zpid ?: -1
            if (HomeFormat.isMagellanMapEnabled(home.home) &&
                !trackMagellanListCardViewed.contains(zpid)
            ) {
                ZillowBaseApplication.getInstance().analytics.trackEvent("List","Zillow owned", "List card viewed", zpid.toLong())
                trackMagellanListCardViewed.add(zpid)
                ZLog.debug("List card viewed set size: ${trackMagellanListCardViewed.size}")
            }
        } else if (viewHolder is SortOrderItemHolder) {
            viewHolder.bind(filter)
        }
    }

    override fun getItemViewType(i: Int): Int {
        return if (i == 0) ViewType.SORT.ordinal else ViewType.MAPPABLE_ITEM.ordinal
    }

    override fun onViewRecycled(holder: SavedHomeAdapterItem<*>) {
        super.onViewRecycled(holder)
        holder.cleanUp()
    }

    /**
     * Turns the changed integer ids into HomeMapItemId and re-binds each row whose home matches;
     * the list itself is not altered. A null list does nothing.
     */
    fun onSaveHomeStateChange(changedIds: List<Int>?) {
        val ids = changedIds?.map { item -> HomeMapItemId(item) }
        val itemsToRemove = mutableListOf<TrackedHome>()
        for (trackedHome in trackedHomes) {
            if (ids != null && ids.contains(trackedHome.home.id)) {
                itemsToRemove.add(trackedHome)
            }
        }
        itemsToRemove.forEach {
            notifyItemChanged(getAbsolutePosition( it))
        }
    }

    /**
     * Turns a list index into an adapter position by adding offset. A home that is not in the list
     * yields -1.
     */
    private fun getAbsolutePosition(item: TrackedHome) : Int {
        val index = trackedHomes.indexOf(item)
        return if (index >= 0) {
            index + offset
        } else {
            index
        }
    }

    /**
     * This object is created once and given to every holder, so holders built before listener is
     * assigned still reach it later. While listener is null, events are dropped.
     */
    private val listenerToSet = object: SavedHomesWithTagsAdapterListener {
        override fun onCardClicked(item: TrackedHome) {
            listener?.onCardClicked(item)
        }

        override fun onSaveAction(item: TrackedHome, action: SaveAction) {
            listener?.onSaveAction(item, action)
        }

        override fun onTagsClicked(item: TrackedHome) {
            listener?.onTagsClicked(item)
        }

        override fun onAddTagsClicked(item: TrackedHome) {
            listener?.onAddTagsClicked(item)
        }

        override fun onSortClicked() {
            listener?.onSortClicked()
        }

        override fun onFilterChanged(filter: HomeTrackerFilter) {
            listener?.onFilterChanged( filter)
        }
    }

    /**
     * Tags are keyed by zpid, so only HomeMapItem homes can have any.
     */
    private fun getTagsForHome(home: TrackedHome): PropertyTagList? {
        return if (home.home is HomeMapItem) {
            appliedTags[home.home.zpid]
        } else {
            null
        }
    }

}
