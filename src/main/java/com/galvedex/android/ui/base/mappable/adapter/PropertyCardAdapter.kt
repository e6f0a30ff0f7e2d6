package com.galvedex.android.ui.base.mappable.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import coil.load
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.propertycard.BadgeType
import com.galvedex.android.constellation.lib.propertycard.CardClickListener
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.comparehomes.CompareHomesSelectionActivity
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi
import com.squareup.anvil.annotations.ContributesTo
import java.text.NumberFormat
import java.util.Locale

/**
 * Fills a constellation [PropertyCardView] with a [MappableItem] for list and map cards.
 *
 * The card shows the price (data area one), the facts (two), the address (three) and the status
 * line (four), with the listing photo. A long press opens the card's actions: save or remove from
 * saved homes, and, where the caller enables card actions, hide, share and compare (the compare
 * homes selection screen, with this home first among the search's homes).
 */
object PropertyCardAdapter {

    /** Entry point on the app component that hands the card the saved-homes manager. */
    @ContributesTo(AppScope::class)
    interface PropertyCardAdapterInjector {
        fun favoriteHomeManager(): FavoriteHomeManagerInterface
    }

    /**
     * Binds [item] into [propertyCardView] (a new card when it is null) and returns the card.
     *
     * @param cardListener told when the item is saved; may be null
     * @param mappableItemContainer the list the card belongs to, kept for the caller's analytics
     * @param isActionsOnPropertyCardsEnabled adds the hide and share actions for items that allow them
     * @param isOwnerView the card shows one of the user's own homes: no save, hide or share actions
     * @param hideHomeListener called with the zpid of a home the user hides
     * @param sharePropertyListener called with the item the user wants to share
     * @param eventLocation where the card is shown, for the save callback; the list or map is
     *   derived from [cardViewType] when null
     */
    @JvmStatic
    fun getView(
        item: MappableItem,
        cardClickListener: CardClickListener,
        activity: FragmentActivity?,
        position: Int,
        cardViewType: MappableItem.CardViewType,
        propertyCardView: PropertyCardView?,
        cardListener: CardListener?,
        mappableItemContainer: MappableItemContainer?,
        isActionsOnPropertyCardsEnabled: Boolean,
        isOwnerView: Boolean,
        hideHomeListener: (Int) -> Unit,
        sharePropertyListener: (MappableItem) -> Unit,
        eventLocation: EventLocation?,
        filter: HomeSearchFilter?,
        sortOrder: ServerSortOrder?
    ): View {
        val context: Context = activity ?: propertyCardView?.context
            ?: throw IllegalArgumentException("PropertyCardAdapter.getView needs an activity or a card view")
        val card = propertyCardView ?: PropertyCardView(context)

        card.propertyCardType = if (cardViewType == MappableItem.CardViewType.HORIZONTAL_MAP) {
            PropertyCardType.HORIZONTAL
        } else {
            PropertyCardType.LARGE
        }
        card.dataAreaOneText = getPriceText(item)
        card.dataAreaTwoText = getFactsText(item)
        card.dataAreaThreeText = getAddressText(context, item)
        card.dataAreaFourText = item.getCardLine1Text(context, cardViewType)
        val badge = getBadgeText(context, item, filter)
        card.badgeText = badge
        card.badgeType = if (badge == null) null else BadgeType.STANDARD
        card.contentDescription = listOfNotNull(card.dataAreaOneText, card.dataAreaTwoText, card.dataAreaThreeText)
            .joinToString(", ")
        card.setCardClickListener(cardClickListener)
        bindPhoto(card, item)

        val location = eventLocation ?: if (cardViewType == MappableItem.CardViewType.LIST) {
            EventLocation.SRP_LIST
        } else {
            EventLocation.SRP_MAP
        }
        card.setOnLongClickListener { anchor ->
            showActions(
                anchor, item, activity, cardViewType, cardListener, isActionsOnPropertyCardsEnabled, isOwnerView,
                hideHomeListener, sharePropertyListener, location
            )
        }
        ZLog.verbose(
            "PropertyCardAdapter: bound ${item.id} at $position of ${mappableItemContainer?.size() ?: 0}" +
                " (sort $sortOrder, $location)"
        )
        return card
    }

    /** The listing photo, or the default card image when the item has none. */
    private fun bindPhoto(card: PropertyCardView, item: MappableItem) {
        val imageView = card.findViewById<ImageView>(com.galvedex.android.constellation.lib.R.id.property_card_image_view)
        val imageLink = item.imageLink ?: item.satelliteViewURL
        if (imageView == null) {
            return
        }
        if (imageLink.isNullOrEmpty()) {
            imageView.setImageResource(com.galvedex.android.constellation.lib.R.drawable.property_card_image_large_default)
        } else {
            imageView.load(imageLink) {
                placeholder(com.galvedex.android.constellation.lib.R.drawable.property_card_image_large_default)
                error(com.galvedex.android.constellation.lib.R.drawable.property_card_image_large_default)
            }
        }
    }

    /**
     * Opens the actions menu for the card; returns false (the long press is not used) when the item
     * has no action to offer.
     */
    private fun showActions(
        anchor: View,
        item: MappableItem,
        activity: FragmentActivity?,
        cardViewType: MappableItem.CardViewType,
        cardListener: CardListener?,
        isActionsEnabled: Boolean,
        isOwnerView: Boolean,
        hideHomeListener: (Int) -> Unit,
        sharePropertyListener: (MappableItem) -> Unit,
        eventLocation: EventLocation
    ): Boolean {
        val canSave = !isOwnerView && activity != null && item.homeInfoViewShouldShowSavedHomesButtons
        val canHide = !isOwnerView && isActionsEnabled && item.isActionsOnPropertyCardsEligible && item is HomeMapItem
        val canShare = !isOwnerView && isActionsEnabled && item.isActionsOnPropertyCardsEligible
        if (!canSave && !canHide && !canShare) {
            return false
        }
        val context = anchor.context
        val popup = PopupMenu(context, anchor)
        val isSaved = item.isFavorite
        if (canSave) {
            popup.menu.add(0, ACTION_SAVE, 0, if (isSaved) R.string.property_card_action_unsave else R.string.property_card_action_save)
        }
        if (canHide) {
            popup.menu.add(0, ACTION_HIDE, 1, R.string.property_card_action_hide)
        }
        if (canShare) {
            popup.menu.add(0, ACTION_SHARE, 2, R.string.property_card_action_share)
        }
        if (canHide && activity != null) {
            popup.menu.add(0, ACTION_COMPARE, 3, R.string.property_card_action_compare)
        }
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                ACTION_SAVE -> {
                    toggleSaved(item, activity!!, cardViewType, cardListener, isSaved, eventLocation)
                    true
                }
                ACTION_HIDE -> {
                    hideHomeListener((item as HomeMapItem).zpid)
                    true
                }
                ACTION_SHARE -> {
                    sharePropertyListener(item)
                    true
                }
                ACTION_COMPARE -> {
                    activity!!.startActivity(
                        Intent(activity, CompareHomesSelectionActivity::class.java).putExtra("MAPPABLE_ITEM_ID", item.id as Parcelable)
                    )
                    true
                }
                else -> false
            }
        }
        popup.show()
        return true
    }

    private fun toggleSaved(
        item: MappableItem,
        activity: FragmentActivity,
        cardViewType: MappableItem.CardViewType,
        cardListener: CardListener?,
        isSaved: Boolean,
        eventLocation: EventLocation
    ) {
        val manager = try {
            Injector.injector(activity, PropertyCardAdapterInjector::class.java).favoriteHomeManager()
        } catch (e: IllegalStateException) {
            ZLog.error("PropertyCardAdapter: saved-homes manager not available: $e")
            return
        }
        val callback = FavoritePropertyCallback(item, activity, cardViewType, eventLocation)
        if (isSaved) {
            cardListener?.onRemoveFavoriteIconClicked(item)
            manager.removeFavoriteHome(item.id, activity, callback)
        } else {
            cardListener?.onFavoriteIconClicked(item)
            manager.saveFavoriteHome(item.id, activity, callback) { loggedIn ->
                if (loggedIn) {
                    cardListener?.onHomeFavorited(item)
                }
            }
        }
    }

    // region card texts

    internal fun getPriceText(item: MappableItem): String? = when (item) {
        is HomeMapItem -> {
            val home = item.home
            if (home.saleStatus == SaleStatus.RENTAL) {
                val rent = home.monthlyCost ?: home.price
                if (rent > 0) "${formatPrice(rent)}/mo" else null
            } else {
                val price = if (home.saleStatus == SaleStatus.ZESTIMATE) home.zestimate ?: 0 else home.price
                if (price > 0) formatPrice(price) else null
            }
        }
        is BuildingMapItem -> item.getCardLine1Text(null, MappableItem.CardViewType.LIST)
        else -> null
    }

    /** "3 bds | 2 ba | 1,500 sqft" for a home, "Studio - 2 bds" for a building; null when nothing is known. */
    internal fun getFactsText(item: MappableItem): String? {
        val parts = when (item) {
            is HomeMapItem -> homeFacts(item.home)
            is BuildingMapItem -> {
                val bedrooms = item.building.unitGroupList.filter { it.hasBedrooms() }.map { it.bedrooms }
                if (bedrooms.isEmpty()) {
                    emptyList()
                } else {
                    val min = bedrooms.min()
                    val max = bedrooms.max()
                    listOf(if (min == max) bedroomText(min) else "${bedroomText(min)} - ${bedroomText(max)}")
                }
            }
            else -> emptyList()
        }
        return parts.takeIf { it.isNotEmpty() }?.joinToString(" | ")
    }

    private fun homeFacts(home: HomeInfo): List<String> {
        val number = NumberFormat.getNumberInstance(Locale.US)
        return listOfNotNull(
            home.bedrooms?.let { bedroomText(it) },
            home.bathrooms?.takeIf { it > 0f }?.let {
                (if (it % 1f == 0f) it.toInt().toString() else it.toString()) + " ba"
            },
            home.livingArea?.takeIf { it > 0 }?.let { number.format(it) + " sqft" },
        )
    }

    private fun bedroomText(bedrooms: Int): String = if (bedrooms == 0) "Studio" else "$bedrooms bds"

    internal fun getAddressText(context: Context, item: MappableItem): String? {
        if (item is HomeMapItem && !item.canShowAddress()) {
            return item.getCityStateZip(context)
        }
        val name = (item as? BuildingMapItem)?.building?.buildingName
        return listOfNotNull(name, item.streetAddress, item.getCityStateZip(context))
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString(", ")
            .takeIf { it.isNotEmpty() }
    }

    /**
     * A short badge for the card: "Saved" for saved items, then "Coming soon" and "Open house";
     * null when none applies. An open house counts only when the filter asks for open houses or
     * there is no filter.
     */
    private fun getBadgeText(context: Context, item: MappableItem, filter: HomeSearchFilter?): String? = when {
        item.isFavorite -> context.getString(R.string.property_card_badge_saved)
        item.isComingSoon -> context.getString(R.string.property_card_badge_coming_soon)
        item is HomeMapItem && item.home.openHouseInfo != null && (filter == null || filter.isShowOnlyOpenHouse) ->
            context.getString(R.string.property_card_badge_open_house)
        else -> null
    }

    private fun formatPrice(price: Int): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(price)

    // endregion

    private const val ACTION_SAVE = 1
    private const val ACTION_HIDE = 2
    private const val ACTION_COMPARE = 4
    private const val ACTION_SHARE = 3

    /**
     * Told the result of saving or removing [mappableItem] from a card: tells the user, through a
     * short message on [activity], whether it worked.
     */
    class FavoritePropertyCallback(
        private val mappableItem: MappableItem,
        private val activity: FragmentActivity,
        private val cardViewType: MappableItem.CardViewType,
        private val eventLocation: EventLocation
    ) : FavoritePropertyApi.IFavoritePropertyApiCallback {

        override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {}

        override fun onApiCallEnd(
            input: FavoritePropertyApi.FavoritePropertyApiInput?,
            response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
        ) {
            val isRemove = input?.act == FavoritePropertyApi.FavoritePropertyCommand.DELETE
            val error = response?.error
            if (error != null) {
                ZLog.warn("Saving ${mappableItem.id} from the $cardViewType card ($eventLocation) failed: $error")
            } else {
                ZLog.info("${if (isRemove) "Removed" else "Saved"} ${mappableItem.id} from the $cardViewType card ($eventLocation)")
            }
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val message = when {
                error != null -> R.string.property_card_save_failed
                isRemove -> R.string.property_card_home_removed
                else -> R.string.property_card_home_saved
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
