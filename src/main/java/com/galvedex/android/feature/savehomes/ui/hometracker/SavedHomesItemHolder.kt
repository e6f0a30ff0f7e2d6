/*
 * Displays one saved home in a list row: its formatted details, property tags, a swipeable photo
 * carousel with a tab indicator, and an optional tour call-to-action. The constructor wires the
 * tag list, the image pager and its page callbacks once per holder, and bind refreshes the row's
 * contents each time it is reused for another item. As pages are selected, the callback records
 * the deepest page reached. That value is reported as one scroll event when the view detaches, and
 * an end-of-carousel event fires the first time the last page is selected.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.app.Application
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.isProbablyEligibleForCtaProvider
import com.galvedex.android.feature.savehomes.databinding.SavedHomesItemBinding
import com.galvedex.android.feature.savehomes.di.SavedHomesInjector
import com.galvedex.android.feature.savehomes.ui.SaveHomesItemFormatter
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter
import com.galvedex.android.util.App
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

import dagger.Lazy

import java.lang.ref.WeakReference

import kotlin.math.max

class SavedHomesItemHolder(
    val binding: SavedHomesItemBinding,
    private val app: Application,
    private val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener,
    private val saveHomesItemFormatter: SaveHomesItemFormatter,
    zillowImageLoader: ZillowImageLoader
) :
    SavedHomesAdapterItem<SaveHomeItem>(binding.root) {
    /**
     * Created in init and reused across binds; each bind replaces its tags and its click handler.
     */
    private val adapter: PropertyTagListAdapter
    /**
     * Reports carousel paging when the row leaves the screen, so each visit to the row produces at
     * most one scroll event.
     */
    override fun viewDetached() {
        trackPhotoCarouselPagingEvent()
    }

    /**
     * Highest zero-based pager index seen since the last report; 0 means only the first photo was
     * viewed, which is not reported.
     */
    var maxPageIndexReached = 0
    var hasTrackedPagingToLastPage = false
    fun trackPhotoCarouselPagingEvent() {
        if (maxPageIndexReached > 0) {
            // Falls back to -1 when the pager has no adapter, so the label still has a total.
            val adapterItemCount = binding.viewPager.adapter?.itemCount ?: -1
            // Label format: "{pages reached} | {total pages}"
            val label = "{${maxPageIndexReached + 1}} | {$adapterItemCount}"
            val trackedHome = binding.item
            // Without a bound item the clickstream is null, but the event is still sent.
            val clickstream = trackedHome?.let {
                ClickstreamUtil.getNewLane(
                    envelope = EnvelopeInfo.SAVED_HOMES_HDP_PHOTO_CAROUSEL.block,
                    trigger = ClickstreamTriggerInfo.SAVED_HOMES_HDP_PHOTO_CAROUSEL.getBlock(),
                    semantic = SemanticInfo.SAVED_HOMES_HDP_PHOTO_CAROUSEL.getBlock(),
                    savedHome = SavedHomeInfo.getBlock(savedHomeIds = listOf(it.home.id))
                )
            }
            SavedHomesInjector.get(App.getApplication()).zillowAnalyticsInterface().trackEvent("Saved Homes", "ImageCarouselScroll", label, clickstream)
            // Resetting here means the next detach only reports paging done after this report.
            maxPageIndexReached = 0
        }
    }

    private fun setMoreInfo2TextView(mappableItem: MappableItem?) {
        val moreInfo = saveHomesItemFormatter.getMoreInfo2Text(binding.root.context, mappableItem)
        // Null or empty text hides the second info line rather than showing a blank row.
        if (moreInfo.isNullOrEmpty()) {
            binding.moreInfoDataText2.visibility = View.GONE
        } else {
            binding.moreInfoDataText2.visibility = View.VISIBLE
            binding.moreInfoDataText2.text = moreInfo
        }
    }

    fun bind(item: SaveHomeItem) {
        // Restores the selection state from the tracked home, since a recycled row may still show
        // the previous item's state.
        binding.checkboxItemSelected.isSelected = item.trackedHome.isSelected.get()
        binding.item = item.trackedHome
        binding.setFlexFieldInfo(FlexFieldFormatter.getFlexFieldInfo(
            item.trackedHome.home,
            binding.root.context,
            overrideText = if (MappableItemExtensions.isRoomForRent(item.trackedHome.home)) binding.root.context.getString(R.string.room_for_rent) else null
        ))
        setMoreInfo2TextView(item.trackedHome.home)
        // Buildings show a unit summary in place of the single-unit row and unit price text; the
        // else branch restores those views for homes.
        if (item.trackedHome.home is BuildingMapItem) {
            binding.buildingUnitInfo.text = MappableItemFormatter.getBuildingUnitSummaryText(binding.root.context, item.trackedHome.home)
            binding.buildingUnitInfo.visibility = View.VISIBLE
            binding.llUnitInfo.visibility = View.GONE
            binding.priceUnitInfoText.visibility = View.GONE
        } else {
            binding.buildingUnitInfo.visibility = View.GONE
            binding.llUnitInfo.visibility = View.VISIBLE
            binding.priceUnitInfoText.visibility = View.VISIBLE
        }
        // Reads binding.item at click time, so the handler reports whichever home is bound when
        // the tag is tapped.
        adapter.setTagOnClickListener {
            binding.item?.let {
                listener.onTagsClicked(it)
            }
        }
        adapter.setTags(item.tags)
        // Only HomeMapItem rows offer tags: with tags the list shows, with none the add-tag prompt
        // shows, never both.
        if (item.trackedHome.home is HomeMapItem) {
            binding.tagRecyclerView.visibility = if (item.tags.size > 0) View.VISIBLE else View.GONE
            binding.addTagTextView.visibility = if (item.tags.size == 0) View.VISIBLE else View.GONE
        } else {
            binding.addTagTextView.visibility = View.GONE
            binding.tagRecyclerView.visibility = View.GONE
        }
        // The image adapter gets the home's zpid, else the building's buildingZpid, else -1; a
        // BuildingMapItem with a building zpid of 42 yields 42.
        var zpid: Int = item.trackedHome.home?.let { (it as? HomeMapItem)?.zpid } ?: -1
        if (zpid == -1) {
            zpid = item.trackedHome.home?.let { (it as? BuildingMapItem)?.building?.buildingZpid } ?: -1
        }
        (binding.viewPager.adapter as? ImageAdapter)?.setZpid(zpid)
    }

    fun showTourCta(savedHomeTourCtaUseCase: Lazy<SavedHomeTourCtaUseCase>, homeMapItem: HomeMapItem?) {
        // Hidden first so a recycled row never keeps a CTA from an earlier item.
        binding.savedHomesItemCtaComposeView.visibility = View.GONE
        if (!homeMapItem.isProbablyEligibleForCtaProvider) return
        // Any exception while setting up the Compose content is caught and discarded, leaving the
        // view visible but the failure silent.
        runCatching {
            // runCatching is inline, so this return exits showTourCta entirely when there is no
            // zpid.
            val zpid = homeMapItem?.zpid ?: return
            binding.savedHomesItemCtaComposeView.apply {
                visibility = View.VISIBLE
                // Disposes the composition when the view leaves the window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent {
                    CtaProvider(
                        zpid = zpid.toString(),
                        providerContext = CtaProviderApi.CtaProviderContext.SAVED_HOMES,
                        overrideCtaNavigation = savedHomeTourCtaUseCase.get(),
                        { ctaButton -> savedHomeTourCtaUseCase.get().overrideAnalyticsEvent(ctaButton, homeMapItem) },
                    )
                }
            }
        }
    }

    init {
        adapter = PropertyTagListAdapter(PropertyTagListAdapter.ALL_SELECTED_MODE_SMALL_CHIP, null)
        // Tags scroll horizontally in a single row.
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = adapter
        binding.setListener(listener)

        // The pager is held weakly, so the adapter does not keep the view alive.
        val imageAdapter = ImageAdapter(
            binding.root.context,
            WeakReference(binding.viewPager),
            zillowImageLoader
        )
        binding.viewPager.adapter = imageAdapter
        // The observer holds weak references to the adapter and the tab layout.
        imageAdapter.registerAdapterDataObserver(ImageAdapterDataObserver(WeakReference(imageAdapter), WeakReference(binding.tabLayout)))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The indicator follows the drag only past the first page; with position 0 or an
                // offset of 0 it is not moved here.
                if (position > 0 && positionOffset > 0) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, false, false)
                }
            }

            override fun onPageSelected(position: Int) {
                // The bound check skips selection when there are fewer tabs than pages.
                if (binding.tabLayout.selectedTabPosition != position && position < binding.tabLayout.tabCount) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
                }
                maxPageIndexReached = max(maxPageIndexReached, position)
                val adapterItemCount = binding.viewPager.adapter?.itemCount ?: -1
                // Requires more than one photo, so a single-image carousel never counts as
                // reaching the end; with 4 photos this fires at position 3, once per holder.
                if (position == adapterItemCount - 1 && hasTrackedPagingToLastPage.not() && adapterItemCount > 1) {
                    SavedHomesInjector.get(App.getApplication()).zillowAnalyticsInterface().trackEvent("Saved Homes", "ImageCarouselEnd", "")
                    hasTrackedPagingToLastPage = true
                }
            }
        })
        binding.viewPager.setAccessibilityDelegate(SavedHomesA11yDelegate())
    }
}
