/*
 * Wraps the paged adapter so that its sort row can be hidden without changing that adapter. Every
 * count, view type, holder and bind is passed on to the paged adapter, with this adapter's
 * positions turned into its positions. The homes given to setHomes are kept here for getHomes and
 * getCount, and they are also handed on. The sort row is found again by view type on each call, so
 * it may sit at any position or be missing.
 */
package com.galvedex.android.re.ui.homes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.homeslistscreen.BindingViewHolder
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination
import com.galvedex.android.ui.base.mappable.MappableItemContainer

/**
 * The homes list's rows: the paged list of [MappableItemAdapterWithPagination] (pages, the sort
 * row, the home cards, the attributions), whose sort row can be left out.
 */
class HomesListAdapter(private val pagedAdapter: MappableItemAdapterWithPagination) :
    RecyclerView.Adapter<BindingViewHolder<*>>() {

    /**
     * When false, the paged adapter's sort row is skipped, and counts and positions are shifted
     * past it.
     */
    private var showSortOrderLabel = true
    private var homes: MappableItemContainer? = null

    init {
        // Ranges arrive in the paged adapter's positions, which are off by one here past a hidden
        // sort row, so each change is passed on as a full refresh.
        pagedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setHomes(homes: MappableItemContainer?, attributions: List<SearchListingAttribution>?) {
        this.homes = homes
        pagedAdapter.setMappableItems(homes, attributions)
    }

    fun getHomes(): MappableItemContainer? = homes

    fun setPageParams(pageParams: PageParams?) = pagedAdapter.setPageParams(pageParams)

    fun setSortOrder(sortOrder: ServerSortOrder) = pagedAdapter.setSortOrder(sortOrder)

    /** Shows or leaves out the row naming the sort order (lists not sorted by the server). */
    fun showSortOrderLabel(show: Boolean) {
        showSortOrderLabel = show
        notifyDataSetChanged()
    }

    /** The number of homes listed. */
    fun getCount(): Int = homes?.size() ?: 0

    /**
     * With 5 paged rows and the sort row hidden, this gives 4; with no sort row, nothing is
     * subtracted.
     */
    override fun getItemCount(): Int =
        pagedAdapter.itemCount - if (!showSortOrderLabel && sortPosition() >= 0) 1 else 0

    override fun getItemViewType(position: Int): Int = pagedAdapter.getItemViewType(toPagedPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        pagedAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) =
        pagedAdapter.onBindViewHolder(holder, toPagedPosition(position))

    private fun sortPosition(): Int = (0 until pagedAdapter.itemCount).firstOrNull {
        pagedAdapter.getItemViewType(it) == MappableItemAdapterWithPagination.ViewType.SORT.value
    } ?: -1

    /**
     * With the sort row at paged position 1 and hidden, position 0 stays 0 and position 1 becomes
     * 2, skipping the sort row.
     */
    private fun toPagedPosition(position: Int): Int {
        if (showSortOrderLabel) return position
        val sort = sortPosition()
        return if (sort in 0..position) position + 1 else position
    }
}
