/*
 * A base adapter that keeps its own append-only item list, seeded in init, and binds each position
 * by passing the item to the holder. Subclasses create the holders and can choose a view type from
 * each item.
 */
package com.galvedex.android.feature.econsent.util

import androidx.recyclerview.widget.RecyclerView

internal abstract class EconsentRecyclerItemAdapter<T : Any, VH>(
    initialItems: List<T>
) : RecyclerView.Adapter<VH>()
        where VH : EconsentBindableViewHolder<T, out EconsentBindableView<T>> {

    private val mutableItems = mutableListOf<T>()

    init {
        addItems(initialItems)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    fun getItem(position: Int): T {
        return mutableItems[position]
    }

    override fun getItemCount(): Int = mutableItems.size

    fun addItems(newItems: List<T>) {
        if (newItems.isNotEmpty()) {
            val offset = mutableItems.size
            mutableItems.addAll(newItems)
            // Notifies only the appended range, e.g. 3 existing items plus 2 new ones inserts
            // positions 3 and 4.
            notifyItemRangeInserted(offset, newItems.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItemViewType(position, getItem(position))
    }

    @Suppress("UNUSED_PARAMETER")
    open fun getItemViewType(position: Int, item: T): Int {
        return super.getItemViewType(position)
    }
}
