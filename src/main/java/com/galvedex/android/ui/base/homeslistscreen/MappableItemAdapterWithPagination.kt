/*
 * Builds the homes list as one RecyclerView adapter that places fixed rows around the listings: an
 * optional previous-page row, a sort header, property cards with an ad row after the first two, an
 * optional next-page row, and attribution disclaimers at the end. Callers push state through
 * setPageParams, setMappableItems and setSortOrder, and each of these forces a full refresh; the
 * ad manager callbacks move adState and add the ad row. Every position is worked out on demand
 * from this state by the position helpers, so getItemCount, getItemViewType and onBindViewHolder
 * must agree on one layout. Row clicks reach the weakly held AdapterListener through
 * viewHolderListener.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.databinding.HomesListBucketLabelV2Binding
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBinding
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.util.ZLog

import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class MappableItemAdapterWithPagination(
    private val adManager: AdManagerInterface,
    private val listener: WeakReference<AdapterListener>,
    private val hideHomeListener: (zpid: Int) -> Unit,
    private val sharePropertyListener: (item: MappableItem) -> Unit,
    private val filter: HomeSearchFilter?,
    adsEnabled: Boolean = false
) :
    RecyclerView.Adapter<BindingViewHolder<*>>(), AdManagerInterface.AdManagerListener {
    /**
     * Starts DISABLED, or UNSET when adsEnabled is true; onAdLoaded is the one place that sets
     * SET, and together with the home count this decides whether the ad row exists.
     */
    private var adState: AdState = AdState.DISABLED
    private var items: MappableItemContainer? = null
    private var attributions: List<SearchListingAttribution>? = null
    private var pageParams: PageParams? = null
    private var sortOrder = ServerSortOrder.RECENTLY_CHANGED
    /**
     * Forwards row events to the weakly held listener, so the holders never keep the outer
     * listener alive, and events are dropped once it has been collected.
     */
    private val viewHolderListener = object : AdapterListener {
        override fun onSortClicked() {
            listener.get()?.onSortClicked()
        }

        override fun onPageParamsClicked(pageParams: PageParams) {
            listener.get()?.onPageParamsClicked(pageParams)
        }

        override fun onPropertyCardClicked(item: MappableItem) {
            listener.get()?.onPropertyCardClicked(item)
        }
    }

    init {
        if (adsEnabled) {
            adState = AdState.UNSET
        }
    }

    fun setPageParams(pageParams: PageParams?) {
        this.pageParams = pageParams
        notifyDataSetChanged()
    }

    fun setMappableItems(items: MappableItemContainer?, attributions: List<SearchListingAttribution>?) {
        this.items = items
        this.attributions = attributions
        notifyDataSetChanged()
    }

    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder = sortOrder
        notifyDataSetChanged()
    }

    enum class ViewType(val value: Int) {
        SORT(0),
        PAGINATION(1),
        AD(3),
        DISCLAIMER(4),
        PROPERTY_CARD(5);

        companion object {
            /**
             * Reverse lookup used by onCreateViewHolder; any value without a matching entry, such
             * as the -1 from getItemViewType, throws IllegalStateException.
             */
            fun getViewType(value: Int): ViewType {
                return values().find { it.value == value }
                    ?: throw IllegalStateException("$value could not be mapped to a ViewType")
            }
        }
    }

    enum class AdState {
        UNSET,
        REQUESTED,
        SET,
        DISABLED
    }

    interface AdapterListener {
        fun onSortClicked()
        fun onPageParamsClicked(pageParams: PageParams)
        fun onPropertyCardClicked(item: MappableItem)
    }

    /**
     * The Int argument is the view type returned by getItemViewType, not a list position; it picks
     * which holder class to build.
     */
    override fun onCreateViewHolder(parent: ViewGroup, index: Int): BindingViewHolder<*> {
        return when (ViewType.getViewType(index)) {
            ViewType.PROPERTY_CARD -> {
                PropertyCardViewHolder(
                    viewHolderListener,
                    PropertyCardView(parent.context),
                    hideHomeListener,
                    sharePropertyListener,
                    items,
                    filter
                )
            }
            ViewType.AD -> {
                AdViewHolder(
                    adView = adManager.publisherAdView ?: error("Ads not working"),
                    listener = viewHolderListener
                )
            }
            ViewType.PAGINATION -> {
                PaginationViewHolder(
                    binding = VerticalTextListviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    listener = viewHolderListener
                )
            }
            ViewType.SORT -> {
                SortViewHolder(
                    binding = HomesListBucketLabelV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = viewHolderListener
                )
            }
            ViewType.DISCLAIMER -> {
                DisclaimerViewHolder(DisclaimerView(parent.context))
            }
        }
    }

    /**
     * Total rows are homes, page rows and disclaimers, plus one for the sort header and one more
     * for the ad when isAdSet holds; with no content at all the header is left out. For example,
     * 10 homes on page 2 of 5 with 1 attribution and the ad set give 10 + 2 + 1 + 2 = 15 rows.
     * Null items always yields 0.
     */
    override fun getItemCount(): Int {
        items?.size()?.let { homeItemCount ->
            val count = homeItemCount + getPageParamViewCount(pageParams) + getAttributionViewCount(attributions)
            return if (count == 0) {
                count
            } else if (isAdSet()) {
                count + 2
            } else {
                count + 1
            }
        }
        return 0
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<*>, trueIndex: Int) {
        when (viewHolder) {
            is PaginationViewHolder -> {
                pageParams?.let { pp ->
                    val direction =
                        if (isPreviousPaginationPosition(trueIndex)) {
                            PaginationDirection.PREVIOUS
                        } else {
                            PaginationDirection.NEXT
                        }
                    viewHolder.bind(PaginationWrapper(pp, direction))
                }
            }

            is SortViewHolder -> {
                viewHolder.bind(sortOrder)
            }
            is PropertyCardViewHolder -> {
                getHomeAtPosition(trueIndex)?.let { item ->
                    viewHolder.bind(
                        PropertyCardItem(
                            item,
                            sortOrder
                        )
                    )
                }
            }
            is DisclaimerViewHolder -> {
                getAttributionAtPosition(trueIndex)?.let { attribution ->
                    viewHolder.bind(attribution)
                }
            }
        }
    }

    /**
     * The order of checks matters: getHomeAtPosition also returns a card for the ad position, so
     * the ad check must come first, and a row matching no check gets -1. In the 15-row example,
     * row 0 is previous, 1 is sort, 2–3 are homes, 4 is the ad, 5–12 are homes, 13 is next and 14
     * is the disclaimer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isPreviousPaginationPosition(position) -> ViewType.PAGINATION.value
            isNextPaginationPosition(position) -> ViewType.PAGINATION.value
            isSortPosition(position) -> ViewType.SORT.value
            isAdPosition(position) -> ViewType.AD.value
            isHomesPosition(position) -> ViewType.PROPERTY_CARD.value
            isDisclaimerPosition(position) -> ViewType.DISCLAIMER.value
            else -> -1
        }
    }

    fun isEmpty() = itemCount == 0

    /**
     * Yields 0 to 2 page rows; page 1 of 1 gives 0, and page 2 of 5 gives 2.
     */
    private fun getPageParamViewCount(params: PageParams?): Int {
        return params?.let {
            var count = 0
            if (params.hasNext()) {
                count++
            }
            if (params.hasPrevious()) {
                count++
            }
            count
        } ?: 0
    }

    private fun getAttributionViewCount(listAttributions: List<SearchListingAttribution>?): Int {
        return listAttributions?.let {
            listAttributions.size
        } ?: 0
    }

    private fun isPreviousPaginationPosition(index: Int): Boolean {
        return pageParams?.let { pp ->
            pp.hasPrevious() && index == 0
        } ?: false
    }

    private fun isSortPosition(index: Int): Boolean {
        return pageParams?.let { pp ->
            if (pp.hasPrevious()) {
                index == 1
            } else {
                index == 0
            }
        } ?: (index == 0)
    }

    /**
     * Disclaimers fill the last attributions.size positions; with 15 rows and one attribution,
     * only index 14 matches.
     */
    private fun isDisclaimerPosition(index: Int): Boolean {
        return items?.let { items ->
            (getItemCount() - index) <= getAttributionViewCount(attributions)
        } ?: false
    }

    /**
     * Maps a tail position to an attribution index, for example 14 + 1 - 15 = 0; earlier positions
     * return null.
     */
    private fun getAttributionAtPosition(index: Int): SearchListingAttribution? {
        return if (index + getAttributionViewCount(attributions) >= getItemCount()) {
            val attributionIndex = index + getAttributionViewCount(attributions) - getItemCount()
            attributions?.get(attributionIndex)
        } else {
            null
        }
    }

    /**
     * Subtracts the leading rows and, past the ad row, one more, then range-checks the result
     * against the container; in the example, index 5 gives 5 - 2 - 1 = 2. Positions before or
     * after the cards return null, which isHomesPosition relies on.
     */
    fun getHomeAtPosition(index: Int): MappableItem? {
        val homesStartPosition = getHomesStartPosition()
        var arrayIndex = index - homesStartPosition
        return items?.let { items ->
            val length = items.size()
            if (index > getAdPosition() && isAdSet()) {
                arrayIndex--
            }
            if (arrayIndex >= 0 && arrayIndex < length) {
                return this.items?.get(arrayIndex)
            } else {
                return null
            }
        } ?: null
    }

    private fun isHomesPosition(index: Int): Boolean {
        return getHomeAtPosition(index) != null
    }

    private fun isAdPosition(index: Int): Boolean {
        return isAdSet() && index == getAdPosition()
    }

    private fun isAdSet(): Boolean {
        // The ad row needs at least two homes: with one home, 1 + 1 > 2 fails, so no slot is
        // reserved even after a load.
        return adState == AdState.SET && ((items?.size() ?: 0) + 1) > 2
    }

    /**
     * The next-page row comes right after the cards and the ad row, at 2 + 10 + 1 = 13 in the
     * example.
     */
    private fun isNextPaginationPosition(index: Int): Boolean {
        return pageParams?.let { pp ->
            pp.hasNext() && index == getHomesStartPosition() + (items?.size() ?: 0) + (if (isAdSet()) 1 else 0)
        } ?: false
    }

    /**
     * The ad follows the sort header and two cards, so it sits at 3, or at 4 when a previous-page
     * row leads the list.
     */
    private fun getAdPosition() = 3 + (if (isPreviousPaginationPosition(0)) 1 else 0)

    private fun getHomesStartPosition() = 1 + (if (pageParams?.hasPrevious() == true) 1 else 0)

    /**
     * Repeated loads are skipped; the insertion is announced only when the list has room for an
     * ad, otherwise the row appears on the next full refresh.
     */
    override fun onAdLoaded() {
        if (adState != AdState.SET) {
            adState = AdState.SET
            if (isAdSet()) {
                notifyItemInserted(getAdPosition())
            }
        }
        ZLog.debug("Ad loaded!!")
    }

    /**
     * Drops back to UNSET and refreshes everything, which removes an ad row that was showing.
     */
    override fun onAdLoadFailed() {
        adState = AdState.UNSET
        //TODO ads: investigate if this could be optimized
        notifyDataSetChanged()
        ZLog.debug("Ad failed!!")
    }

    companion object
}
