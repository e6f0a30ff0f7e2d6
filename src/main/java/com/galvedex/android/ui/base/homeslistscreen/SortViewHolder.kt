/*
 * Shows the current server sort order as a clickable label row in the homes list. The click
 * handler is set once in init and bind only changes the label text, so rebinding a recycled holder
 * never adds another listener.
 */
package com.galvedex.android.ui.base.homeslistscreen

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.databinding.HomesListBucketLabelV2Binding
import com.galvedex.android.ui.base.util.SortOrderUtil

@StabilityInferred(parameters = 0)
class SortViewHolder(
    private val binding: HomesListBucketLabelV2Binding,
    private val listener: MappableItemAdapterWithPagination.AdapterListener
) :
    BindingViewHolder<ServerSortOrder>(binding.root) {
    private var item: ServerSortOrder? = null

    init {
        binding.homesListBucketLabel.setOnClickListener { listener.onSortClicked() }
    }

    fun bind(item: ServerSortOrder) {
        this.item = item
        // SortOrderUtil turns the sort order into label text, using the row's context to look up
        // resources.
        binding.homesListBucketLabelText.text = SortOrderUtil.getListLabel(item, binding.root.context)
    }
}
