package com.galvedex.android.re.ui.savedhomes.hometracker

import android.view.View
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.re.ui.databinding.SavedHomesSortLabelBinding
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.util.SortOrderUtil

class SortOrderItemHolder(val binding: SavedHomesSortLabelBinding,
                          val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) : SavedHomeAdapterItem(binding.root) {
    /**
     * Created once per sort header holder. The click handler swallows taps on the hidden filter
     * item.
     */
    init {
        // Consume clicks on the saved-homes filter item
        binding.filterItem.setOnClickListener { /* discard event */ }

        // Hide the saved-homes filter item
        binding.filterItem.visibility = View.GONE

        binding.savedHomesListSortByText.setOnClickListener {
            listener.onSortClicked()
        }

        binding.savedHomesListSortLabelButton.setOnClickListener {
            listener.onSortClicked()
        }

        // Updates the label whenever the server sort order changes. The listener is registered
        // only while the header is attached to a window, so the registry does not keep this
        // binding alive after the screen is gone; on reattach the label catches up.
        val sortOrderListener = object : SortOrderUtil.SortOrderListener {
            override fun onServerSortOrderChanged() {
                binding.savedHomesListSortLabelButton.text = SortOrderUtil.getListLabel(SortOrderUtil.getServerSortOrder(),
                        itemView.context)
            }
        }
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                SortOrderUtil.addSortOrderListener(sortOrderListener)
                sortOrderListener.onServerSortOrderChanged()
            }

            override fun onViewDetachedFromWindow(v: View) {
                SortOrderUtil.removeSortOrderListener(sortOrderListener)
            }
        })

        // Initialize the sort-label button for the first time
        binding.savedHomesListSortLabelButton.setText(SortOrderUtil.getListLabel(
                SortOrderUtil.getServerSortOrder(), itemView.context))
    }

    override fun bind(item: MappableItem, tags: PropertyTagList) {
        // No need to bind anything in this one
    }

    override fun cleanUp() {
        // No need to do cleanup here
    }
}
