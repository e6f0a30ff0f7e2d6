/*
 * Binds a PropertyCardItem into the PropertyCardView this holder wraps, for use in a RecyclerView
 * list. bind records the item and passes its mappableItem, its sort order, the container, the
 * filter and the hide and share callbacks to PropertyCardAdapter.getView. A card click is sent to
 * the adapter listener's onPropertyCardClicked. The view that getView returns then gets list
 * layout params.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.constellation.lib.propertycard.CardClickListener
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter

@StabilityInferred(parameters = 0)
class PropertyCardViewHolder(
    private val listener: MappableItemAdapterWithPagination.AdapterListener,
    private val propertyCardView: PropertyCardView,
    private var hideHomeListener: (Int) -> Unit,
    private var sharePropertyListener: (MappableItem) -> Unit,
    private val mappableItemContainer: MappableItemContainer?,
    private val filter: HomeSearchFilter?
) :
    BindingViewHolder<PropertyCardItem>(propertyCardView) {
    /**
     * The item from the most recent bind. Only bind writes it, and each rebind replaces it.
     */
    private var item: PropertyCardItem? = null

    fun bind(item: PropertyCardItem) {
        this.item = item
        val mappableItem = item.mappableItem
        // Each call passes the same card view, the LIST card type and the SAVED_SEARCH_LIST event
        // location, so only the item, its sort order and the click lambda change between binds.
        // The lambda captures this bind's item, so a click reports the item that is currently
        // shown.
        val v = PropertyCardAdapter.getView(
            mappableItem,
            CardClickListener { listener.onPropertyCardClicked(item.mappableItem) },
            itemView.context.toFragmentActivity(),
            -1,
            MappableItem.CardViewType.LIST,
            propertyCardView,
            null,
            mappableItemContainer,
            true,
            false,
            hideHomeListener,
            sharePropertyListener,
            EventLocation.SAVED_SEARCH_LIST,
            filter,
            item.sortOrder
        )
        // Sets full width and a height that fits the content. RecyclerView.LayoutParams is the
        // params type a RecyclerView child needs, and it replaces any params that getView left on
        // the view.
        v.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
