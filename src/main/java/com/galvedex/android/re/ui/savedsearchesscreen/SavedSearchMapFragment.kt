/*
 * Shows a saved search's results on a map with a swipeable card pager, and wires the base map
 * screen's hooks to the shared SavedSearchViewModel. The view model supplies the filter, homes,
 * map rect and sort order, and it emits the hidden-home events that this fragment turns into
 * snackbars or a screen launch. Two sets follow the cards: one records which items were ever
 * selected so their update badge goes away, and one records which items already sent a search
 * impression. A local broadcast receiver is registered only between onStart and onStop, and it
 * reports share results back through the SharingCallback methods.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.util.ShareUtils
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import java.util.LinkedHashSet
import kotlinx.coroutines.runBlocking
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

class SavedSearchMapFragment : MapFragmentWithCardPager(),
    GASharingReceiver.SharingCallback {

    /**
     * Set by the share flow through setSharedMappableItem, then read when a share or app choice is
     * reported back; it stays null until a share starts.
     */
    private var sharedMappableItem: MappableItem? = null

    private var appChosenIntent: Intent? = null
    private var gaSharingReceiver: GASharingReceiver? = null

    lateinit var shareUtils: ShareUtils
    lateinit var shoppingAnalytics: ShoppingAnalytics
    lateinit var bdpNavigationUseCase: BdpNavigationUseCase
    /**
     * Items are added on selection and never removed, so the set lives as long as this fragment
     * instance; membership uses the items' own equals and hashCode.
     */
    private var hasSelected: MutableSet<MappableItem> = LinkedHashSet()
    private var isComposeSearchMapEnabled = false

    private val savedSearchViewModel: SavedSearchViewModel by tangleActivityViewModel()

    private var switchMapModeButton: FloatingActionButton? = null
    lateinit var hiddenHomesUtil: HiddenHomesUtil
    lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher

    val filter: HomeSearchFilter?
        get() = savedSearchViewModel.filter.value

    override fun onAttach(context: Context) {
        // Injection runs before the superclass attach so the lateinit members below are assigned
        // before any later callback reads them; reading one that was never assigned throws
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Blocks the calling thread until the flag is read, so isComposeSearchMapEnabled already
        // holds its value before the base view is built and before showComposeMap can consult it.
        runBlocking {
            isComposeSearchMapEnabled =
                getFeatureFlagManager().getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_SAVED_SEARCH_SCREEN_COMPOSE_MAP)
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appChosenIntent = Intent(context, GASharingReceiver::class.java)
        gaSharingReceiver = GASharingReceiver(activity, this)
        var toolbar = view.findViewById<Toolbar>(R.id.toolbar_as_actionbar)
        // show() returns the toolbar, which is then made the activity's support action bar; the
        // later title update in onResume depends on that.
        toolbar = toolbar.show()
        toolbar.enableSupportActionBar(activity as AppCompatActivity).adjustColorsForTranslucentStatusBar(
            activity,
            false
        )

        switchMapModeButton =
            view.findViewById(com.galvedex.android.maps.R.id.homesmap_layout_map_mode_switch_button)
        switchMapModeButton?.setVisibility(
            View.VISIBLE
        )
        // The icon is chosen from the mode before it flips, so it names the mode a further tap
        // would switch to: in satellite mode a tap sets the satellite icon and then switches to
        // the normal map.
        switchMapModeButton?.setOnClickListener {
            if (isSatellite()) {
                switchMapModeButton?.setImageResource(com.galvedex.android.maps.R.drawable.ic_map_switch_satellite)
            } else {
                switchMapModeButton?.setImageResource(com.galvedex.android.maps.R.drawable.ic_map_switch_normal)
            }
            setSatellite(!isSatellite())
        }

        this.onMappableItemClickedListener = MappableItemClickedListener { mappableItem: MappableItem ->
            if (mappableItem is SchoolMapItem) {
                reuiAnalyticsInterface.trackSchoolCardOpenEvent()
            }
        }
        // The emitted value is passed both to the snackbar text builder and to the undo action, so
        // undo reverses the same hide event the text describes.
        savedSearchViewModel.getShowHiddenDialog().observe(viewLifecycleOwner) { len ->
            val snackbarText: CharSequence?
            snackbarText = hiddenHomesUtil.getHomeIsHiddenDialogText(
                requireContext(),
                len,
                savedSearchViewModel::generateSnackbarTextWhenHomeHidden
            )
            hiddenHomesUtil.showSnackBar(
                requireView(),
                snackbarText,
                getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_undo)
            ) {
                savedSearchViewModel.undoHideHome(requireContext(), len)
            }
        }

        savedSearchViewModel.getShowHomeUnhiddenDialog().observe(viewLifecycleOwner) { text ->
            hiddenHomesUtil.showSnackBar(requireView(), text)
        }

        savedSearchViewModel.getLaunchHiddenHomesList().observe(viewLifecycleOwner) { len ->
            hiddenHomesUtil.trackViewHiddenHomes(savedSearchViewModel.getEventLabelForHideHomeSnackbarSavedSearch(len))
            hiddenHomeActivityLauncher.launch(requireActivity())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.saved_search_map_fragment
    }

    override fun onStart() {
        super.onStart()
        // Copying the property to a local lets the null check smart-cast it; registration is
        // skipped when onViewCreated has not created the receiver.
        val gaSharingReceiver = this.gaSharingReceiver
        if (gaSharingReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(gaSharingReceiver, IntentFilter("GASharing"))
        }
    }

    override fun onStop() {
        val gaSharingReceiver = this.gaSharingReceiver
        // Unregisters the same receiver onStart registered, keeping the pair balanced so no share
        // results arrive while the fragment is stopped.
        if (gaSharingReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(gaSharingReceiver)
        }
        super.onStop()
    }

    override fun onResume() {
        ZLog.verbose("onResume")
        super.onResume()
        (activity as ZillowBaseActivity).supportActionBar?.let {
            // The title falls back to an empty string when no filter has loaded yet.
            it.title = savedSearchViewModel.filter.value?.description ?: ""
        }

        (viewModel as SavedSearchViewModel).filter.value?.let {
            // A filter limited to rentals counts as a rent page view; every other filter,
            // including a mixed one, counts as for sale.
            if (it.isIncludeOnlyRental) {
                reuiAnalyticsInterface.trackSavedSearchMapPageViewForRent()
            } else {
                reuiAnalyticsInterface.trackSavedSearchMapPageViewForSale()
            }
        }
        // For sale wins when both flags are set; the label stays null when the filter is null or
        // includes neither, and the event is still sent with that null.
        var rentOrSale: String? = null
        (viewModel as SavedSearchViewModel).filter.value?.let {
            if (it.isIncludeForSale) {
                rentOrSale = SAVED_SEARCH_FORSALE_LABEL
            } else if (it.isIncludeRentals) {
                rentOrSale = SAVED_SEARCH_FORRENT_LABEL
            }
        }
        reuiAnalyticsInterface.trackSavedSearchNotificationsMapEvent(rentOrSale)
    }

    override fun moveToLocation(bounds: ZGeoRect?, animate: Boolean) {
        // The animate argument is ignored, so every move goes through the superclass without
        // animation.
        super.moveToLocation(bounds, false)
    }

    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)

        if (activity != null) {
            reuiAnalyticsInterface.trackSavedSearchCardOpened(
                true,
                item
            )

            item?.let {
                // When the use case accepts a home item, that launch replaces the detail screen
                // and the early return skips the launcher below; a null item is still tracked but
                // opens nothing.
                if (it is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(it)) {
                    bdpNavigationUseCase.launchBdpFromLotId(it, activity, null)
                    return
                }
            }

            val launcher: DetailsContextLauncher = DetailsContextLauncherImpl(activity).setLaunchFromSavedSearch(true)
            item?.launchDetailActivity(activity, launcher)
        }
    }

    override fun getMapViewModel(): HomesViewModelInterface {
        return savedSearchViewModel
    }

    override fun trackMapMarkerClickedClickstream(mappableItem: MappableItem) {
        val homes = savedSearchViewModel.homes.value
        // When no homes have loaded, the data passed to analytics is null rather than skipping the
        // event.
        val mici = homes?.getData()
        shoppingAnalytics.trackMapMarkerClickedFromMap(
            EventLocation.SAVED_SEARCH_MAP,
            filter,
            mici,
            savedSearchViewModel.mapRect.value,
            mappableItem
        )
    }

    override fun trackMapCardSwiped(mappableItem: MappableItem) {
        val homes = savedSearchViewModel.homes.value
        val mici = homes?.getData()

        shoppingAnalytics.trackMapCardSwipedFromMap(
            EventLocation.SAVED_SEARCH_MAP,
            filter,
            mici,
            savedSearchViewModel.mapRect.value,
            mappableItem
        )
    }

    override fun setSelectedItem(newItem: MappableItem?): Boolean {
        // A null selection is passed to the superclass without being recorded.
        newItem?.let {
            hasSelected.add(it)
        }

        return super.setSelectedItem(newItem)
    }

    override fun shouldShowUpdates(item: MappableItem): Boolean {
        // For example, an item with an unread notification shows updates until it is selected
        // once; after that it returns false even if the notification stays unread.
        return item.hasNotification() && !item.notificationIsRead() && !hasSelected.contains(item)
    }

    override fun setupMapCardViewPager() {
        super.setupMapCardViewPager()
        // Runs after the superclass setup so the pager exists; only page selection is handled, and
        // the scroll callbacks are left empty.
        if (getViewPager() != null) {
            getViewPager()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    // Track school card swipe event
                    if (getPagerAdapter()?.getMappableItemAtPosition(position) is SchoolMapItem) {
                        reuiAnalyticsInterface.trackSchoolCardViewed()
                    }
                    trackSearchResultImpression(getPagerAdapter()?.getMappableItemAtPosition(position))
                }
            })
        }
    }

    /**
     * Cleared whenever the card pager hides, so each showing of the pager sends at most one
     * impression per item.
     */
    private val impressionsSent: MutableSet<MappableItem> = LinkedHashSet()
    private fun trackSearchResultImpression(mi: MappableItem?) {
        if (mi == null || impressionsSent.contains(mi)) {
            return
        }
        // Portrait orientation is reported as the list view flag; items whose id is neither a home
        // nor a building send nothing but are still marked as sent, so they are not checked again.
        if (mi.id is HomeMapItemId) {
            val listView = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            reuiAnalyticsInterface.trackSearchImpression(listView, mi, requireActivity())
        } else if (mi.id is BuildingMapItemId) {
            val listView = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            reuiAnalyticsInterface.trackSearchImpressionBDP(listView, mi, requireActivity())
        }
        impressionsSent.add(mi)
    }

    override fun hideMapCardViewPager(animate: Boolean): Boolean {
        // Clearing first means the same cards produce fresh impressions when the pager opens
        // again.
        impressionsSent.clear()
        return super.hideMapCardViewPager(animate)
    }

    override fun hideHomeOnClickListener(zpid: Int) {
        savedSearchViewModel.hideHome(zpid, "saved_search | map_card", activity)
    }

    /**
     * Passed as a callback into the share flow so the item being shared is kept for the later
     * result callbacks.
     */
    fun setSharedMappableItem(item: MappableItem?) {
        sharedMappableItem = item
    }

    override fun sharePropertyClickListener(mappableItem: MappableItem) {
        // The cast runs before the state check, so a non-home item throws ClassCastException even
        // when the fragment is detached.
        val home = (mappableItem as HomeMapItem).home
        val currentActivity = activity
        if (isAdded && currentActivity != null) {
            shareUtils.sharePropertyClickListener(
                mappableItem, currentActivity, gaSharingReceiver, appChosenIntent,
                ::setSharedMappableItem, viewLifecycleOwner, home
            )
        } else {
            ZLog.warn("The fragment is in an invalid state; cannot open share sheet")
        }
    }

    override fun onPropertyShared() {
        // A completed share and an app choice both save the shared item with the map card type; if
        // no share has set the item, null is passed through.
        shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.MAP)
    }

    override fun onAppChosen() {
        shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.MAP)
    }

    override fun showComposeMap(): Boolean {
        // Requires the flag, plus either the latest map renderer or permission to use the compose
        // map on the legacy renderer: flag true, legacy renderer and permission false gives false.
        return isComposeSearchMapEnabled && (getGoogleMapsRendererUseCase().isLatestGoogleMapRenderer || getUseComposeMapForLegacyRenderer())
    }

    override fun canUsePropertyCardV2(): Boolean {
        return true
    }

    override fun onProcessingAppComponentComplete(app: String) {
        shareUtils.processingAppComponentComplete(sharedMappableItem, app, activity)
    }

    override fun getSortOrder(): ServerSortOrder {
        // Falls back to recently changed while the view model has no sort order yet.
        return savedSearchViewModel.getSortOrder().value ?: ServerSortOrder.RECENTLY_CHANGED
    }

    override fun showThreeDotMenu(): Boolean {
        return true
    }

    companion object {
        /**
         * Labels sent with the notifications map event from onResume.
         */
        private const val SAVED_SEARCH_FORSALE_LABEL = "Saved Search | ForSale"
        private const val SAVED_SEARCH_FORRENT_LABEL = "Saved Search | ForRent"
    }
}
