/*
 * Binds each collection row in two steps. CollectionHolder.bind fills the title, description,
 * new-results count and Edit button visibility. After the base binding, onBindViewHolder adds what
 * depends on adapter state: the delete-mode check box, a fresh inner adapter for the row's homes,
 * and the click handlers. Both holder creators use one layout and differ only in the saved-search
 * flag. All listeners and the view model are held weakly, so once a target has been collected its
 * clicks do nothing.
 */
package com.galvedex.android.re.ui.homerecs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.libs.mvvm.ZAdapter
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import java.lang.ref.WeakReference

/**
 * The rows of the Updates tab: each saved search (title, summary, new results, its homes in a
 * horizontal row, an Edit button; a check box in delete mode) and the home recommendations.
 * Tapping a saved search opens it, or in delete mode ticks it.
 */
class UpdatesTabCollectionsAdapter(
    private val savedSearchClickedListener: WeakReference<ZListItemClickListener>,
    private val savedSearchCheckedListener: WeakReference<ZListItemClickListener>,
    private val homeClickedListener: WeakReference<IndexAwareItemClickListener>,
    private val seeAllClickedListener: WeakReference<ZListItemClickListener>,
    private val ctaClickedListener: WeakReference<ZListItemClickListener>,
    private val viewModel: WeakReference<UpdatesTabHomeRecsViewModel?>,
) : ZAdapter(listOf(creator(SAVED_SEARCH_HOLDER_ID), creator(HOME_RECS_HOLDER_ID))) {

    /**
     * Gives callers outside the adapter access to the item at a position.
     */
    fun getItemAt(position: Int): ZListItem = getItem(position)

    override fun onBindViewHolder(holder: ZListHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every item must be an UpdatesTabCollectionItem and every holder a CollectionHolder,
        // which both creators make; anything else throws ClassCastException.
        val item = getItem(position) as UpdatesTabCollectionItem
        val row = holder as CollectionHolder
        // Delete mode is read at bind time, and a missing view model counts as not in delete mode.
        val inDeleteMode = viewModel.get()?.inDeleteMode?.get() == true
        row.checkbox.visibility = if (inDeleteMode && item.isSavedSearch) View.VISIBLE else View.GONE
        // The selection is stored on the item, so a recycled row shows the correct tick.
        row.checkbox.isChecked = item.isSelectedForDelete
        // A new inner adapter is made on each bind. Null entries in the homes list are dropped,
        // and a null list is submitted as null.
        row.homes.adapter = UpdatesTabPropertiesAdapter(homeClickedListener, seeAllClickedListener).apply {
            submitList(item.homes.value?.filterNotNull())
        }
        row.cta.setOnClickListener { ctaClickedListener.get()?.clicked(item) }
        row.itemView.setOnClickListener {
            if (!item.isSavedSearch) {
                seeAllClickedListener.get()?.clicked(item)
            } else if (viewModel.get()?.inDeleteMode?.get() == true) {
                // The item's flag and the check box are toggled together before the listener is
                // told, so the listener sees the new state.
                item.isSelectedForDelete = !item.isSelectedForDelete
                row.checkbox.isChecked = item.isSelectedForDelete
                savedSearchCheckedListener.get()?.clicked(item)
            } else {
                savedSearchClickedListener.get()?.clicked(item)
            }
        }
    }

    private class CollectionHolder(itemView: View, private val savedSearch: Boolean) : ZListHolder(itemView) {
        private val title = itemView.requireViewById<TextView>(R.id.updates_tab_collection_title)
        private val description = itemView.requireViewById<TextView>(R.id.updates_tab_collection_description)
        private val count = itemView.requireViewById<TextView>(R.id.updates_tab_collection_count)
        val checkbox: CheckBox = itemView.requireViewById(R.id.updates_tab_collection_checkbox)
        val cta: View = itemView.requireViewById(R.id.updates_tab_collection_cta)
        val homes: RecyclerView = itemView.requireViewById<RecyclerView>(R.id.updates_tab_collection_homes).apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun bind(item: ZListItem) {
            val collection = item as UpdatesTabCollectionItem
            title.text = collection.title
            description.text = collection.description
            description.visibility = if (collection.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A missing count is treated as 0. The number is both the plural quantity and the
            // format argument: 3 picks the plural form for 3 with 3 filled in, and 0 hides the
            // text.
            val newResults = collection.notificationCount ?: 0
            count.text = itemView.resources.getQuantityString(R.plurals.updates_tab_new_homes, newResults, newResults)
            count.visibility = if (newResults > 0) View.VISIBLE else View.GONE
            cta.visibility = if (savedSearch) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val SAVED_SEARCH_HOLDER_ID = "updates_tab_saved_search"
        const val HOME_RECS_HOLDER_ID = "updates_tab_home_recs"

        /**
         * Each holder id gets its own creator, and the id alone decides whether the holder is a
         * saved-search row.
         */
        private fun creator(holderId: String) = object : ZHolderCreator {
            override val id: String = holderId
            override fun makeViewHolder(parent: ViewGroup): ZListHolder = CollectionHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.updates_tab_collection_item, parent, false),
                holderId == SAVED_SEARCH_HOLDER_ID
            )
        }
    }
}
