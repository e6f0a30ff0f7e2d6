/*
 * Fills a RecyclerView with a header row, one property card per entry of a MappableItemContainer
 * and, optionally, one rental card, all in a single backing list. setHomes rebuilds that list.
 * getItemViewType reports each entry's ViewType ordinal, onCreateViewHolder turns that ordinal
 * into a holder class, and onBindViewHolder picks the bind call by holder class. Every click from
 * the header button, a property card or the rental card goes to the one listener given to the
 * constructor.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.core.view.ViewCompat
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.propertycard.CardClickListener
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.homeslistscreen.BaseMappableItemAdapter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter

class YourZillowClaimedHomesAdapter(private val listener: ClaimedHomesAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. The list stays empty until setHomes gets a non-null container, and
     * after that index 0 is always the header.
     */
    private val list = ArrayList<YourZillowListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // The ordinals compared here are the same values getItemViewType returns, so each branch
        // pairs a ViewType with its holder.
        if (viewType == ViewType.HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.add_home_header, parent, false)
            viewHolder = HeaderViewHolder(view)
        } else if (viewType == ViewType.PROPERTY_CARD.ordinal) {
            val propertyCardView = PropertyCardView(parent.context)
            viewHolder = PropertyCardViewHolder(propertyCardView)
        } else if (viewType == ViewType.RENTAL.ordinal) {
            val propertyCardView = PropertyCardView(parent.context)
            viewHolder = RentalCardViewHolder(propertyCardView)
        } else {
            // Any ordinal not matched above gets the shared error holder instead of failing.
            viewHolder = BaseMappableItemAdapter.ErrorViewHolder(parent.context)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The size counts every row, including the header and any rental row. A header plus
            // one home gives 2 and the singular text, while a header plus two homes gives 3 and
            // the plural text.
            val isMultipleHomes = list.size > 2
            holder.bind(isMultipleHomes)
        } else if (holder is PropertyCardViewHolder) {
            // The adapter position is passed on so the card builder receives the row's index.
            holder.bind(list[position], position)
        } else if (holder is RentalCardViewHolder) {
            // The rental card takes nothing from the list, because its content comes entirely from
            // resources.
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType.ordinal
    }

    private fun addHeader() {
        list.add(YourZillowListItem(ViewType.HEADER))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHomes(container: MappableItemContainer?, hasActiveRental: Boolean) {
        container?.let {
            list.clear()
            addHeader()
            for (index in 0 until container.size()) {
                list.add(YourZillowListItem(ViewType.PROPERTY_CARD, container.get(index)))
            }
            if (hasActiveRental) {
                list.add(YourZillowListItem(ViewType.RENTAL))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * requireViewById throws if the inflated header layout lacks either id, so the layout and
     * these ids must stay in step.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val yourHomeText: TextView
        private val addButton: TextView

        init {
            yourHomeText = ViewCompat.requireViewById(view, R.id.your_home_text)
            addButton = ViewCompat.requireViewById(view, R.id.btn_add)
        }

        fun bind(isMultipleHomes: Boolean) {
            this.yourHomeText.text =
                if (isMultipleHomes)
                    itemView.resources.getString(R.string.master_your_homes)
                else
                    itemView.resources.getString(R.string.master_your_home)
            // Each bind sets a new listener on the button, replacing the one from the row this
            // holder showed before.
            this.addButton.setOnClickListener {
                this@YourZillowClaimedHomesAdapter.listener.onAddButtonClicked()
            }
        }
    }

    inner class PropertyCardViewHolder(private val propertyCardView: PropertyCardView) :
        RecyclerView.ViewHolder(propertyCardView) {

        fun bind(item: YourZillowListItem, position: Int) {
            // Rows without a mappableItem skip binding entirely.
            item.mappableItem?.let { mappableItem ->
                propertyCardView.isCarousel = false
                val cardViewType = MappableItem.CardViewType.LIST
                // The card's first line of LIST text becomes its accessibility description.
                propertyCardView.contentDescription = mappableItem.getCardLine1Text(propertyCardView.context, cardViewType)
                val cardClickListener = CardClickListener { this@YourZillowClaimedHomesAdapter.listener.onCardClicked(item.mappableItem) }
                // The shared PropertyCardAdapter builds the card content, given this holder's
                // PropertyCardView, the click listener, the host activity and the position. The
                // view it returns then gets list layout params below.
                val view: View = PropertyCardAdapter.getView(
                    mappableItem, cardClickListener, propertyCardView.context.toFragmentActivity(), position,
                    cardViewType, propertyCardView, null, null, false, true,
                    {}, {}, null, null, null
                )
                // The card fills the row's width, and its height wraps the content.
                val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                val sideMargins =
                    view.resources.getDimension(R.dimen.your_zillow_property_card_horizontal_margin).toInt()
                // The side margins come from the dimension resource. The top and bottom margins
                // are kept from the view's current params when those carry margins, and fall back
                // to 0 when they do not.
                layoutParams.setMargins(
                    sideMargins,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    sideMargins,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                view.layoutParams = layoutParams
            }
        }
    }

    inner class RentalCardViewHolder(private val yourRentalCardView: PropertyCardView) :
        RecyclerView.ViewHolder(yourRentalCardView) {

        /**
         * Sets a large card with fixed title, info text and default image, so every rental row
         * looks the same.
         */
        fun bind() {
            yourRentalCardView.apply {
                propertyCardType = PropertyCardType.LARGE
                dataAreaOneText = context.getString(R.string.your_rental_card_title)
                dataAreaTwoText = context.getString(R.string.your_rental_card_info)
                isCarousel = false
                setPropertyCardImageResId(ConstellationR.drawable.property_card_image_large_default)
                setCardClickListener(CardClickListener { this@YourZillowClaimedHomesAdapter.listener.onRentalCardClicked() })
                val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                val sideMargins =
                    resources.getDimension(R.dimen.your_zillow_property_card_horizontal_margin).toInt()
                // Uses the same margin rule as the property card, so both card kinds line up
                // horizontally.
                layoutParams.setMargins(
                    sideMargins,
                    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    sideMargins,
                    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                this.layoutParams = layoutParams
            }
        }
    }
}
