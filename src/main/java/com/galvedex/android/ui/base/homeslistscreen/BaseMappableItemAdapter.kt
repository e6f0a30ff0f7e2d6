/*
 * Feeds a RecyclerView with property cards built from a MappableItemContainer. setHomes stores
 * whatever showInListCopy returns and redraws the whole list. getItem checks each position against
 * that container, and getItemViewType picks a card or an error row depending on whether an item is
 * found. Card rows place a PropertyCardView above an end-aligned claim button and hand the
 * rendering to PropertyCardAdapter.getView, passing the whole container along with the position.
 * Clicks and saves reach HomesAdapterListener through a CardListener bridge, while claim taps go
 * to the optional HomeInfoViewEventListener.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.constellation.lib.propertycard.CardClickListener
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewEventListener
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewEventListener.HomeInfoViewEvent
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter

/**
 * Shows one property card per item that can be shown in a list, in container order. Card clicks
 * and saves go to [listener]; the claim button under a claimable home goes to
 * [homeInfoViewEventListener].
 */
open class BaseMappableItemAdapter(
    private val activity: FragmentActivity?,
    private val cardViewType: MappableItem.CardViewType,
    private val listener: HomesAdapterListener,
    private val homeInfoViewEventListener: HomeInfoViewEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What the host list is told about its cards. */
    interface HomesAdapterListener {
        fun onHomeFavorited(item: MappableItem?)
        fun onCardClicked(item: MappableItem?)
        fun onAttendanceZoneButtonClicked(inDistrictId: Int)
    }

    private var homes: MappableItemContainer? = null

    /**
     * Bridges the card component's CardListener to listener, so the host implements only
     * HomesAdapterListener.
     */
    private val cardListener = object : CardListener {
        override fun onCardClicked(item: MappableItem?) {
            listener.onCardClicked(item)
        }

        override fun onHomeFavorited(item: MappableItem?) {
            listener.onHomeFavorited(item)
        }

        // The school name is dropped here, because HomesAdapterListener takes only the id.
        override fun onAttendanceZoneButtonClicked(schoolId: Int, schoolName: String?) {
            listener.onAttendanceZoneButtonClicked(schoolId)
        }
    }

    /** Replaces the shown items with those of [homes] that can be shown in a list; null clears the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setHomes(homes: MappableItemContainer?) {
        // A null container stays null, and getItemCount then returns 0.
        this.homes = homes?.showInListCopy()
        // The whole list is redrawn because new and old contents are not compared, which is why
        // the lint warning is suppressed.
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position gives null instead of throwing; for example, with 3 items, position
     * 3 or -1 returns null.
     */
    fun getItem(position: Int): MappableItem? = homes?.takeIf { position in 0 until it.size() }?.get(position)

    override fun getItemCount(): Int = homes?.size() ?: 0

    /**
     * Any position where getItem gives null is shown as the error row.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) != null) VIEW_TYPE_PROPERTY_CARD else VIEW_TYPE_ERROR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_PROPERTY_CARD) CardViewHolder(parent.context) else ErrorViewHolder(parent.context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Error rows need no binding, so a missing item returns early, and the safe cast skips any
        // holder that is not a card.
        val item = getItem(position) ?: return
        (holder as? CardViewHolder)?.bind(item, position)
    }

    /** A property card with a claim button under it, shown for homes the user can claim. */
    private inner class CardViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        private val propertyCardView = PropertyCardView(context)
        /**
         * Each holder keeps one claim button that is reused as rows recycle, so bind resets its
         * visibility and click handler every time.
         */
        private val claimButton = Button(context).apply { setText(R.string.property_card_claim_home) }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                // These RecyclerView.LayoutParams make the row fill the list width and wrap its
                // height.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                addView(propertyCardView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ))
                addView(claimButton, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.END })
            }
        }

        fun bind(item: MappableItem, position: Int) {
            // Card clicks go straight to listener through CardClickListener, while saves and
            // school taps go through cardListener. The remaining hooks get empty lambdas or null.
            PropertyCardAdapter.getView(
                item,
                CardClickListener { listener.onCardClicked(item) },
                activity,
                position,
                cardViewType,
                propertyCardView,
                cardListener,
                homes,
                false,
                item.isConfirmedOrVerifiedClaimed,
                {},
                {},
                null,
                null,
                null
            )
            // The button shows only when the item asks for it and a listener exists to take the
            // tap; for example, a claimable home in an adapter built with a null
            // homeInfoViewEventListener shows no button.
            val showClaim = item.homeInfoViewShouldShowClaimHomeButton && homeInfoViewEventListener != null
            claimButton.visibility = if (showClaim) android.view.View.VISIBLE else android.view.View.GONE
            // The handler captures this item, so it is replaced on each bind to match the row's
            // current item.
            claimButton.setOnClickListener {
                homeInfoViewEventListener?.onHomeInfoViewEvent(HomeInfoViewEvent.ClaimButtonClick(item))
            }
        }
    }

    /** Row for a position that has no item to show: a short centred message. */
    class ErrorViewHolder(context: Context) : RecyclerView.ViewHolder(TextView(context)) {
        init {
            (itemView as TextView).apply {
                setText(R.string.property_card_unavailable)
                gravity = Gravity.CENTER
                // 16 dp converted to pixels: at a density of 2.0 this gives 32 px on each side.
                val padding = (16 * context.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    companion object {
        /**
         * Cards use view type 0 and the error row uses 1, as chosen in getItemViewType and checked
         * in onCreateViewHolder.
         */
        private const val VIEW_TYPE_PROPERTY_CARD = 0
        private const val VIEW_TYPE_ERROR = 1
    }
}
