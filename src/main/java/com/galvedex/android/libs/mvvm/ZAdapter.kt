package com.galvedex.android.libs.mvvm

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.android.libs.mvvm.item.ToggleItem

/**
 * The main recyclerview adapter for Illuminate lists. This adapter utilizes ZListHolders for its item viewholders.
 * This is implemented as a ListAdapter which will internally diff the set of items fed in to it, allowing updates
 * to be performant.
 *
 * See the documentation on ZListItem and ZListHolder for more info on how a list of related items should be strung
 * together.
 */
open class ZAdapter(types: List<ZHolderCreator>) :
    ListAdapter<ZListItem, ZListHolder>(ZListItemDiffUtil()) {

    private val creatorMapping = HashMap<String, ZHolderCreator>()
    private val ids = ArrayList<String>()
    private val idMapping = HashMap<String, Int>()

    init {
        for (creator in types) {
            creatorMapping[creator.id] = creator
        }
    }

    override fun onBindViewHolder(holder: ZListHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onViewAttachedToWindow(holder: ZListHolder) {
        super.onViewAttachedToWindow(holder)
        // Toggle holders listen for clicks only while attached, so off-screen recycled holders
        // never fire.
        if (holder is ToggleItem.ToggleItemHolder) {
            holder.activateClickListener()
        }
    }

    override fun onViewDetachedFromWindow(holder: ZListHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ToggleItem.ToggleItemHolder) {
            holder.deactivateClickListener()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val id = getItem(position).viewHolderId()
        // View types are assigned lazily in first-seen order, so the first new id gets 0, the next
        // 1; ids and idMapping must stay in step.
        return idMapping[id] ?: run {
            ids.add(id)
            ids.size - 1
        }.also {
            idMapping[id] = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZListHolder {
        // viewType is an index into ids, which only getItemViewType fills, so it is always known
        // here.
        val id = ids[viewType]
        // An id with no matching creator fails loudly instead of producing an empty row.
        return creatorMapping[id]?.makeViewHolder(parent)
            ?: throw IllegalStateException(
                "$id has not been registered with this adapter! Ensure you're passing the correct creators when " +
                        "constructing the adapter"
            )
    }


    class ZListItemDiffUtil : DiffUtil.ItemCallback<ZListItem>() {
        override fun areItemsTheSame(oldItem: ZListItem, newItem: ZListItem): Boolean {
            // Identity only: a new instance of an equal item counts as a different item, so
            // rebuilt lists redraw every row.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ZListItem, newItem: ZListItem): Boolean {
            return newItem.isContentsSameAs(oldItem)
        }
    }
}
