/*
 * Shows one row's cards. Each item's viewHolderId matches the id of one holder creator: home cards
 * return the property creator's id, and the appended See all card returns the see-all creator's
 * id. submitList decides whether to add the See all card. onBindViewHolder then connects each
 * card's click to the weakly held listener for its kind, so a listener that has been collected
 * just makes the tap do nothing.
 */
package com.galvedex.android.re.ui.homerecs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.libs.mvvm.ZAdapter
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter
import java.lang.ref.WeakReference

/**
 * The home cards of one Updates tab row (price over street address). A row of home
 * recommendations ends with a "See all" card when there is a "See all" listener. Listeners are held weakly: the activity-scoped
 * view model keeps the adapter, the fragment keeps the listeners.
 */
class UpdatesTabPropertiesAdapter(
    private val homeClickedListener: WeakReference<IndexAwareItemClickListener>,
    private val seeAllClickedListener: WeakReference<ZListItemClickListener>,
) : ZAdapter(listOf(PropertyHolder.Creator(), SeeAllHolder.Creator())) {

    override fun submitList(list: List<ZListItem>?) {
        // The See all card is added only while its listener is alive and the row's first item
        // belongs to the recommendations row. A null or empty list gets none. For example, three
        // recommendation cards are submitted as four items.
        val homeRecs = seeAllClickedListener.get() != null &&
            list?.firstOrNull()?.let { (it as? UpdatesTabPropertyItem)?.collectionId == HOME_REC_COLLECTION } == true
        // When homeRecs is true, the list is non-null and its first item is an
        // UpdatesTabPropertyItem, as checked above.
        super.submitList(if (homeRecs) list.orEmpty() + SeeAllItem(list!!.first() as UpdatesTabPropertyItem) else list)
    }

    override fun onBindViewHolder(holder: ZListHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // A new click listener is set on every bind and replaces the one a recycled view had. The
        // item is captured at bind time, but the position is read at click time.
        holder.itemView.setOnClickListener {
            if (item is SeeAllItem) {
                seeAllClickedListener.get()?.clicked(item.first)
            } else {
                homeClickedListener.get()?.clicked(item, holder.bindingAdapterPosition)
            }
        }
    }

    private class PropertyHolder(itemView: View) : ZListHolder(itemView) {
        private val price = itemView.requireViewById<TextView>(R.id.updates_tab_property_price)
        private val address = itemView.requireViewById<TextView>(R.id.updates_tab_property_address)

        override fun bind(item: ZListItem) {
            // Only UpdatesTabPropertyItem returns PROPERTY_HOLDER_ID, so only those items reach
            // this holder.
            val home = (item as UpdatesTabPropertyItem).home
            price.text = PropertyCardAdapter.getPriceText(home)
            address.text = home.streetAddress
        }

        class Creator : ZHolderCreator {
            override val id: String = PROPERTY_HOLDER_ID
            override fun makeViewHolder(parent: ViewGroup): ZListHolder = PropertyHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.updates_tab_property_item, parent, false)
            )
        }
    }

    /** The "See all" card after the home recommendations; [first] is the row's first card. */
    private class SeeAllItem(val first: UpdatesTabPropertyItem) : ZListItem {
        override fun viewHolderId(): String = SEE_ALL_HOLDER_ID
        /**
         * Any two See all cards count as equal, so resubmitting a list does not rebind this one.
         * Its bind does nothing anyway.
         */
        override fun isContentsSameAs(oldItem: ZListItem): Boolean = oldItem is SeeAllItem
    }

    private class SeeAllHolder(itemView: View) : ZListHolder(itemView) {
        override fun bind(item: ZListItem) = Unit

        class Creator : ZHolderCreator {
            override val id: String = SEE_ALL_HOLDER_ID
            override fun makeViewHolder(parent: ViewGroup): ZListHolder = SeeAllHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.updates_tab_see_all_item, parent, false)
            )
        }
    }

    companion object {
        /**
         * The public ids are read by UpdatesTabPropertyItem, UpdatesTabCollectionItem and the view
         * model. The see-all id is used only inside this adapter.
         */
        const val PROPERTY_HOLDER_ID = "updates_tab_property_item"
        private const val SEE_ALL_HOLDER_ID = "updates_tab_see_all_item"
        const val HOME_REC_COLLECTION = "HomeRecCollection"
    }
}
