/*
 * Shows a MappableItem as a list card in a HomeInfoView and sends taps to the adapter listener.
 * bind stores the item and draws it through one HomeInfoViewAdapter that every holder of this
 * class shares. Both the view's own click listener and the card callback forward to
 * onPropertyCardClicked. Favorite and attendance-zone actions are ignored.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter

class HomeCardViewHolder(
    private val homeInfoView: HomeInfoView,
    val listener: MappableItemAdapterWithPagination.AdapterListener
) : BindingViewHolder<MappableItem>(homeInfoView) {
    companion object {
        /**
         * A single adapter instance serves every HomeCardViewHolder.
         */
        private val HomeInfoViewAdapter = HomeInfoViewAdapter()
    }

    /**
     * Stays null until the first bind, so clicks before that do nothing.
     */
    private var item: MappableItem? = null

    init {
        homeInfoView.setOnClickListener {
            item?.let { listener.onPropertyCardClicked(it) }
        }
    }

    private val cardListener = object : CardListener {
        override fun onCardClicked(item: MappableItem?) {
            item?.let { listener.onPropertyCardClicked(it) }
        }

        override fun onAttendanceZoneButtonClicked(schoolId: Int, schoolName: String) {}

        override fun onFavoriteIconClicked(item: MappableItem?) {}

        override fun onRemoveFavoriteIconClicked(item: MappableItem?) {}

        override fun onHomeFavorited(item: MappableItem?) {}
    }

    fun bind(item: MappableItem) {
        // The item is stored before drawing, so a tap afterwards forwards this item rather than
        // the previous one.
        this.item = item
        HomeInfoViewAdapter.getView(
            item,
            homeInfoView,
            cardListener,
            homeInfoView.context.toFragmentActivity(),
            -1,
            MappableItem.CardViewType.LIST,
            false,
        )
    }
}
