/*
 * Holds the header row of the saved-homes list. It shows the filter section only when showFilter
 * is set, toggles an expanded filter panel, and forwards sort taps and mine-only changes to the
 * adapter's listener. bind only stores the filter in the binding. The click handlers read
 * binding.filter at click time, so they act on the most recently bound filter.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.savehomes.databinding.SavedHomesSortLabelBinding
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter

class SortOrderItemHolder(val binding: SavedHomesSortLabelBinding,
                          val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener,
                          private val analytics: ZillowAnalyticsInterface,
                          showFilter: Boolean
)
    : SavedHomeAdapterItem<HomeTrackerFilter>(binding.root) {

    init {
        binding.filterHolder.visibility = if (showFilter) View.VISIBLE else View.GONE
        binding.filterItem.setOnClickListener { toggleVisibility(binding.expandedFilter) }
        binding.removeFilterItem.setOnClickListener { setMineOnlyChecked(false) }
        // The panel collapses only when the filter ends up set to justMine; unchecking the box
        // leaves it open.
        binding.mineOnlyCheckbox.setOnClickListener {
            setMineOnlyChecked(binding.mineOnlyCheckbox.isChecked)
            if (binding.filter?.justMine == true) {
                binding.expandedFilter.visibility = View.GONE
            }
        }
        binding.savedHomesListSortByText.setOnClickListener {
            binding.expandedFilter.visibility = View.GONE
            listener.onSortClicked()
        }
        binding.savedHomesListSortLabelButton.setOnClickListener {
            binding.expandedFilter.visibility = View.GONE
            listener.onSortClicked()
        }
    }

    private fun toggleVisibility(view: View) {
        view.visibility = if (view.visibility == View.GONE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun bind(item: HomeTrackerFilter) {
        binding.filter = item
    }

    override fun cleanUp() {
    }

    /**
     * Edits the bound filter in place and passes that same object on to the listener. If no filter
     * is bound, nothing is sent, and the analytics event fires only when checking.
     */
    private fun setMineOnlyChecked(checked: Boolean) {
        if (checked) {
            analytics.trackEvent("toggle", "refresh", "filterMySavedOnly")
        }
        binding.filter?.justMine = checked
        binding.filter?.let { listener.onFilterChanged(it) }
    }
}
