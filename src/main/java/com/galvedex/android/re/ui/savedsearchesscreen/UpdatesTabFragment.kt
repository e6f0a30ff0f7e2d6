/*
 * Shows the Updates tab: a vertical list of collections (home recommendations and saved searches),
 * each holding a horizontal row of home cards, with a sign-in upsell header, pull-to-refresh and a
 * menu for selecting, deleting and marking searches read. On attach it registers for login events,
 * fetches an activity-scoped view model and observes its LiveData streams. Whole-list emissions
 * rebuild the list from getCollectionItems, while per-collection update maps are matched to
 * existing rows and patched in place. Click listeners record the selected collection and zpid on
 * the view model before launching other screens, so returning results can refresh only that row or
 * card. Timing metrics accumulate in eventParameters and are logged on detach.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.UpdatesTabFragmentBinding
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homerecs.HomeRecsListActivity
import com.galvedex.android.re.ui.homerecs.IndexAwareItemClickListener
import com.galvedex.android.re.ui.homerecs.UpdatesTabCollectionsAdapter
import com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel
import com.galvedex.android.re.ui.homerecs.UpdatesTabPropertiesAdapter
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.adjustToolbarPaddingForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.clearTitle
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.setMenuItemVisibilty
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.extensions.title
import com.galvedex.android.ui.base.extensions.withUpNavigation
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.util.monitoring.ZGTelemetry
import com.galvedex.android.webservices.auth.RegistrationReason
import java.lang.ref.WeakReference

/**
 * Fragment for showing Home Recommendations and Saved Searches on the Updates tab.
 */
class UpdatesTabFragment : Fragment(),
    PermissionManager.NotificationShowingListener,
    LoginManagerInterface.LoginListener {
    /**
     * Wall-clock millis reset on each attach in initializeViewModels; every timing metric in
     * eventParameters is measured from it.
     */
    var startTime: Long = 0
        private set
    /**
     * Metric name to elapsed millis. The first value recorded for a name is kept (see
     * addEventMetricTimeSince); the map is cleared on attach and logged on detach.
     */
    private val eventParameters: MutableMap<String?, Any> = HashMap()
    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy reachable.
     */
    private var binding: UpdatesTabFragmentBinding? = null
    /**
     * Toolbar installed as the support action bar in onViewCreated; its title and up icon switch
     * between normal and delete-selection mode.
     */
    private var mActionBar: Toolbar? = null
    /**
     * Nullable because the lookup casts to SwipeRefreshLayout?; the data observers set
     * isRefreshing to false when results arrive, ending the spinner started by a pull.
     */
    internal var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Close icon, tinted once in onViewCreated, shown as the up button while in delete mode.
     */
    private var cancelActionModeIcon: Drawable? = null
    /**
     * Comes from the host activity's ViewModelProvider, so it and the adapters stored on it live
     * as long as that activity, not this fragment.
     */
    var updatesTabHomeRecsViewModel: UpdatesTabHomeRecsViewModel? = null
        private set
    /**
     * Uses REQUEST_CODE_NOTIFICATION so onActivityResult can tell this result apart and check
     * whether notifications were turned on.
     */
    override fun onNotificationShow(intent: Intent) {
        startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION)
    }

    /**
     * One-shot analytics flags: each scroll event fires once until a pull-to-refresh resets both.
     */
    private var isCollectionsListScrolled = false
    private var isCollectionsListScrolledToBottom = false
    /**
     * Tapping a saved search row records its collection id and clears any selected zpid, so on
     * return the row is refreshed as a whole rather than one card. A non-null selected collection
     * also stops the savedSearchList observer from rebuilding the list.
     */
    private val savedSearchClickedListener = ZListItemClickListener { item ->
        if (item is UpdatesTabCollectionItem) {
            val homeSearchFilter = item.homeFilter
            updatesTabHomeRecsViewModel?.setSelectedCollectionId(item.collectionId)
            updatesTabHomeRecsViewModel?.setSelectedZpid(null)
            // Puts the row back into a loading state; the updatedSavedSearchResults observer sets
            // it to true when matching results arrive.
            item.isLoaded().value = false
            REUILibraryApplication.getInstance().reuiAnalytics.trackExecuteSavedSearchEvent(
                getEventLabel(homeSearchFilter)
            )
            SavedSearchListActivity.launch(homeSearchFilter, this@UpdatesTabFragment)
        } else {
            ZLog.info("Cannot show Saved Search as item is not of type UpdatesTabCollectionItem")
        }
    }
    /**
     * Fires when a row's delete checkbox changes; only the menu is refreshed, so the delete item
     * and the "N selected" title follow the selection.
     */
    private val savedSearchCheckedListener = ZListItemClickListener { item ->
        if (item is UpdatesTabCollectionItem) {
            requireActivity().invalidateOptionsMenu()
        }
    }
    /**
     * The index is the card's position within its horizontal row and is reported as-is to
     * analytics.
     */
    private val homeCardClickedListener = IndexAwareItemClickListener { item, index ->
        if (item is UpdatesTabPropertyItem) {
            val mappableItemId = item.home
            ZLog.info("Launching HomeDetailsActivity to display home details for id=" + mappableItemId.id)
            // Only HomeMapItemId cards get analytics and a selected zpid; any other id still opens
            // details, but no single card is refreshed on return.
            if (mappableItemId.id is HomeMapItemId) {
                val collectionType = item.collectionType
                // Chooses the analytics event. A non-empty collection id other than
                // "HomeRecCollection" whose collectionType is not 1 reports a horizontal-view
                // click with that id. Everything else reports a home-recs click labelled with the
                // top-matches string unless collectionType is 1. Example: id "HomeRecCollection",
                // type null gives the top-matches label; id "abc", type 1 gives the home-recs
                // event labelled "abc".
                if (item.collectionId.isNotEmpty() && item.collectionId != "HomeRecCollection" &&
                    (collectionType == null || collectionType != 1)
                ) {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabHorizontalViewHDPClicked(
                        item.collectionId,
                        item.zpid,
                        index
                    )
                } else {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabHomesRecHDPClicked(
                        if (collectionType == null || collectionType != 1) getString(R.string.master_homes_top_matches_for_you) else item.collectionId,
                        item.zpid,
                        index
                    )
                }
                // Remembered so that when updated results for this collection come back, the
                // observers refresh just this card via refreshHomeCard and then clear the zpid.
                updatesTabHomeRecsViewModel?.setSelectedZpid(item.zpid)
            }
            // Recorded for every card type, so the view model knows which row to update when the
            // details screen returns.
            updatesTabHomeRecsViewModel?.setSelectedCollectionId(item.collectionId)
            updatesTabHomeRecsViewModel?.collectionsAdapter?.currentList?.filterIsInstance<UpdatesTabCollectionItem>()?.find {
                it.collectionId == item.collectionId
            }
            // Details screen is launched from a plain Context, not as a fragment request, after
            // the selection state above is stored.
            HomeDetailsActivity.launch(
                DetailsContextLauncherImpl(requireContext()).setMappableItemID(mappableItemId.id).setFromDeepLink(false).setShowBal(false)
            )
        } else {
            ZLog.info("Cannot show home details as item is not of type UpdatesTabPropertyItem")
        }
    }
    /**
     * "See all" passes the collection id, except for "HomeRecCollection" and for any
     * non-collection item, which both pass null.
     */
    private val homeRecsSeeAllClickedListener = ZListItemClickListener { item ->
        if (item is UpdatesTabCollectionItem) {
            HomeRecsListActivity.launch(
                activity,
                if (item.collectionId != "HomeRecCollection") item.collectionId else null
            )
        } else {
            HomeRecsListActivity.launch(activity, null)
        }
    }
    /**
     * Like a saved search tap but opens the edit screen instead; unlike that path it leaves the
     * selected zpid as it was.
     */
    private val ctaClickedListener = ZListItemClickListener { item ->
        if (item is UpdatesTabCollectionItem) {
            val homeSearchFilter = item.homeFilter
            updatesTabHomeRecsViewModel?.setSelectedCollectionId(item.collectionId)
            item.isLoaded().value = false
            REUILibraryApplication.getInstance().reuiAnalytics.trackExecuteSavedSearchEvent(
                getEventLabel(homeSearchFilter)
            )
            SavedSearchesEditActivity.launch(activity, homeSearchFilter, false, this@UpdatesTabFragment)
        } else {
            ZLog.info("Cannot show Saved Search as item is not of type UpdatesTabCollectionItem")
        }
    }

    /**
     * The render transaction starts before super.onCreate so the whole creation is timed;
     * runWhenReady stops it after the list's first layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ZGTelemetry.transactionStart("UpdatesTabFragmentRender")
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu callbacks below would not be invoked.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelActionModeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_x)
        // getDrawable may return null, so tinting is skipped in that case and delete mode shows no
        // custom icon.
        if (cancelActionModeIcon != null) {
            cancelActionModeIcon!!.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.text_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // The cast fails with an exception if the layout has no toolbar_as_actionbar view.
        val toolbar = view.findViewById<View>(R.id.toolbar_as_actionbar) as Toolbar
        mActionBar = toolbar
        // Shows the toolbar, makes it the activity's support action bar, then pads it below a
        // translucent status bar.
        toolbar.show()
            .enableSupportActionBar(activity as AppCompatActivity)
            .adjustToolbarPaddingForTranslucentStatusBar(activity)
    }

    override fun onStart() {
        ZLog.verbose("onStart()")
        super.onStart()
        // Refreshes the menu each time the fragment starts, and a page view is tracked on every
        // start, not just the first.
        requireActivity().invalidateOptionsMenu()
        REUILibraryApplication.getInstance().reuiAnalytics.trackSavedSearchesPageView()
    }

    override fun onResume() {
        super.onResume()
        // Leaves delete-selection state whenever the tab resumes, then rebuilds the toolbar title
        // to match.
        updatesTabHomeRecsViewModel?.unselectAllCollections()
        updateTitle()
    }

    /**
     * onAttach runs before this, so the view model already exists and can be bound to the layout
     * at once.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.updates_tab_fragment, container, false
        )
        // Lets LiveData expressions in the layout update only while the view's lifecycle is
        // active.
        binding?.lifecycleOwner = viewLifecycleOwner
        updatesTabHomeRecsViewModel?.let { binding?.updatesTabViewModel = it }
        val root = binding?.root as ViewGroup
        val headerTitle = root.findViewById<View>(R.id.header_title) as TextView
        // Upsell header texts and image are set in code on the shared header views.
        headerTitle.setText(R.string.saved_search_sign_in_upsell_header_text)
        val headerSubtitle = root.findViewById<View>(R.id.header_subtitle) as TextView
        headerSubtitle.setText(R.string.saved_search_sign_in_upsell_sub_header_text)
        val subtitle = root.findViewById<View>(R.id.subtitle) as TextView
        subtitle.setText(R.string.saved_search_sign_in_upsell_subtitle_text)
        val icon = root.findViewById<View>(R.id.header_icon) as ImageView
        icon.setImageResource(R.drawable.saved_search_upsell_image)
        val createAnAccountButton = root.requireViewById<View>(R.id.create_an_account_button)
        // Both the button and the subtitle start the sign-in flow.
        createAnAccountButton.setOnClickListener(createAccountOrSignIn)
        subtitle.setOnClickListener(createAccountOrSignIn)
        val recyclerView = root.findViewById<View>(R.id.collections_recycler_view) as RecyclerView
        // Checked only on scroll-state changes: the first move away from idle counts as scrolled,
        // and any state change while the list cannot scroll further down (canScrollVertically(1)
        // false) counts as reaching the bottom. A list too short to scroll therefore reports the
        // bottom on the first drag attempt.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!isCollectionsListScrolled && newState != RecyclerView.SCROLL_STATE_IDLE) {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabScrolledPastVisible()
                    isCollectionsListScrolled = true
                }
                if (!isCollectionsListScrolledToBottom && !recyclerView.canScrollVertically(1)) {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabScrolledToBottom()
                    isCollectionsListScrolledToBottom = true
                }
            }
        })
        // Ends the render timing at the list's first global layout.
        recyclerView.runWhenReady {
            ZGTelemetry.transactionStop("UpdatesTabFragmentRender")
        }
        refreshLayout = root.findViewById<View?>(R.id.swipe_layout) as SwipeRefreshLayout?
        refreshLayout?.setProgressViewEndTarget(false, 0)
        // Resets the scroll flags and empties the collections adapter before reloading. With
        // itemCount at 0, the next homeRecommendationItems emission takes the branch that rebuilds
        // the whole list.
        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isCollectionsListScrolled = false
                isCollectionsListScrolledToBottom = false
                REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabPulledToRefresh()
                updatesTabHomeRecsViewModel?.let { viewModel ->
                    viewModel.collectionsAdapter?.submitList(emptyList())
                    viewModel.loadHomeRecommendations()
                    viewModel.loadSavedSearches()
                }
            }
        })
        return root
    }

    /**
     * Setup happens here, before any view exists, so observers are tied to the fragment's
     * lifecycle and not the view's; the listener is removed in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        LoginManager.getInstance().addListener(this)
        initializeViewModels(context)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Logs all collected timings once per attach; the unchecked cast bridges the nullable String
     * keys to the logger's String keys.
     */
    override fun onDetach() {
        super.onDetach()

        @Suppress("UNCHECKED_CAST")
        ZillowTelemetryUtil.logEvent("TimePerf_UpdateTab", eventParameters as Map<String, Any?>)
        LoginManager.getInstance().removeListener(this)
    }

    private fun initializeViewModels(context: Context) {
        // Clearing the map and resetting startTime makes each attach record a fresh set of
        // first-occurrence metrics.
        eventParameters.clear()
        startTime = System.currentTimeMillis()
        requireActivity().invalidateOptionsMenu()
        binding?.invalidateAll()
        updatesTabHomeRecsViewModel =
            ViewModelProvider(this.requireActivity()).get(
                UpdatesTabHomeRecsViewModel::class.java
            )
        updatesTabHomeRecsViewModel?.let { viewModel ->
            viewModel.collectionsAdapter?.notifyDataSetChanged()
            // LiveData delivers only once this fragment is at least started, so the adapters
            // created later in this method already exist when this first runs.
            viewModel.homeRecommendationItems.observe(
                this
            ) { homeItems: List<ZListItem> ->
                viewModel.homeRecommendationsAdapter?.let { homeRecommendationsAdapter ->
                    homeRecommendationsAdapter.submitList(homeItems)
                    addEventMetricTimeSince("timeToShowFirstHorizontalList", startTime)
                    refreshLayout?.isRefreshing = false
                }
                viewModel.hasHomeRecommendations.set(homeItems.isNotEmpty())
                // A non-empty list is treated as already built, and its last row is the one given
                // these home items. An empty list (first load or after pull-to-refresh) is instead
                // rebuilt from getCollectionItems.
                viewModel.collectionsAdapter?.let { collectionsAdapter ->
                    if (collectionsAdapter.itemCount > 0) {
                        (collectionsAdapter.getItemAt(collectionsAdapter.itemCount - 1) as? UpdatesTabCollectionItem)
                            ?.let { collection ->
                                collection.isLoaded().value = true
                                // postValue delivers on a later main-thread pass, so the row's
                                // homes change after this notify call rather than before it.
                                collection.homes.postValue(viewModel.homeRecommendationItems.value)
                                collectionsAdapter.notifyItemChanged(collectionsAdapter.itemCount - 1)
                            }
                    } else {
                        addEventMetricTimeSince(
                            "timeToShowTopLevelList",
                            startTime
                        )
                        collectionsAdapter.submitList(viewModel.getCollectionItems(context))
                    }
                }
            }
            // Adapters hold listeners through WeakReference; the listeners are fields of this
            // fragment, so they stay reachable only while the fragment is.
            viewModel.homeRecommendationsAdapter = UpdatesTabPropertiesAdapter(
                WeakReference(homeCardClickedListener), WeakReference(homeRecsSeeAllClickedListener)
            )
            // The emitted map is ignored; any change rebuilds the whole top-level list from the
            // view model.
            viewModel.homeRecommendationCollections.observe(
                this
            ) { _: Map<String, List<ZListItem>> ->
                viewModel.collectionsAdapter?.let { collectionsAdapter ->
                    addEventMetricTimeSince("timeToShowTopLevelList", startTime)
                    collectionsAdapter.submitList(viewModel.getCollectionItems(context))
                }
            }
            // Keys are collection ids. Each row with a matching key is marked loaded. If the
            // selected card is among the new items, only that card is refreshed and the selection
            // is cleared; otherwise the row's homes are replaced and the row is rebound.
            viewModel.updatedHomeRecommendationResults.observe(this) { updatedResults: MutableMap<String?, List<ZListItem?>?> ->
                viewModel.collectionsAdapter?.let { collectionsAdapter ->
                    val collectionItems = collectionsAdapter.currentList
                    for ((index, collectionItem) in collectionItems.withIndex()) {
                        if (collectionItem is UpdatesTabCollectionItem) {
                            val entry: Map.Entry<String?, List<ZListItem?>?>? = updatedResults
                                .entries
                                .find { entry ->
                                    entry.key == collectionItem.collectionId
                                }
                            entry?.let {
                                collectionItem.isLoaded().value = true
                                val selectedZpid = updatesTabHomeRecsViewModel?.selectedZpid
                                val selectedCard = selectedZpid?.let {
                                    entry.value?.filterIsInstance<UpdatesTabPropertyItem>()
                                        ?.find {
                                            // A selected zpid absent from these results leaves
                                            // selectedCard null, so the whole row is rebound
                                            // instead.
                                            it.zpid == selectedZpid.toInt()
                                        }
                                }
                                if (selectedCard != null) {
                                    collectionItem.refreshHomeCard(selectedCard)
                                    updatesTabHomeRecsViewModel?.setSelectedZpid(null)
                                } else {
                                    collectionItem.homes.value = entry.value
                                    viewModel.collectionsAdapter?.notifyItemChanged(index)
                                    addEventMetricTimeSince(
                                        "timeToShowFirstHorizontalList",
                                        startTime
                                    )
                                }
                                // Removing applied entries from the emitted map means a later
                                // delivery of the same map object will not apply them again.
                                updatedResults.remove(entry.key)
                            }
                        }
                    }
                }
                // Row contents may have changed, so menu visibility is recomputed.
                requireActivity().invalidateOptionsMenu()
            }

            // Only starts the load; results reach the observers registered above.
            viewModel.loadHomeRecommendations()

            // Skips the rebuild while a collection is selected, so a row being returned to is
            // refreshed in place instead of being replaced; the spinner is stopped either way.
            viewModel.savedSearchList.observe(this) { _: SavedSearchList? ->
                if (updatesTabHomeRecsViewModel?.selectedCollectionId == null) {
                    viewModel.collectionsAdapter?.let { collectionsAdapter ->
                        addEventMetricTimeSince("timeToShowTopLevelList", startTime)
                        collectionsAdapter.submitList(viewModel.getCollectionItems(context))
                    }
                }
                refreshLayout?.isRefreshing = false
            }
            // Also receives a weak reference to the view model, alongside the five listeners.
            viewModel.collectionsAdapter = UpdatesTabCollectionsAdapter(
                WeakReference(savedSearchClickedListener),
                WeakReference(savedSearchCheckedListener),
                WeakReference(homeCardClickedListener),
                WeakReference(homeRecsSeeAllClickedListener),
                WeakReference(ctaClickedListener), WeakReference(updatesTabHomeRecsViewModel)
            )
            // Keys are search filters, matched to rows by subscriptionId. Outside the
            // selected-card case, the row takes the new filter, homes, its description as the
            // title and a formatted filter summary.
            viewModel.updatedSavedSearchResults.observe(this) { updatedResults: MutableMap<HomeSearchFilter, List<ZListItem?>?> ->
                var totalNotificationCount = 0
                viewModel.collectionsAdapter?.let { collectionsAdapter ->
                    val collectionItems = collectionsAdapter.currentList
                    for ((index, collectionItem) in collectionItems.withIndex()) {
                        if (collectionItem is UpdatesTabCollectionItem) {
                            updatedResults.entries.find { entry ->
                                entry.key.subscriptionId == collectionItem.homeFilter?.subscriptionId
                            }?.let { entry ->
                                collectionItem.isLoaded().value = true
                                val selectedZpid = updatesTabHomeRecsViewModel?.selectedZpid
                                val selectedCard = selectedZpid?.let {
                                    entry.value?.filterIsInstance<UpdatesTabPropertyItem>()
                                        ?.find {
                                            it.zpid == selectedZpid.toInt()
                                        }
                                }
                                if (selectedCard != null) {
                                    collectionItem.refreshHomeCard(selectedCard)
                                    updatesTabHomeRecsViewModel?.setSelectedZpid(null)
                                } else {
                                    collectionItem.homeFilter = entry.key
                                    collectionItem.homes.value = entry.value
                                    collectionItem.title = entry.key.description
                                    collectionItem.description = HomeSearchFilterFormat(
                                        context,
                                        entry.key,
                                        true
                                    ).getSummaryString(false)
                                    viewModel.collectionsAdapter?.notifyItemChanged(index)
                                    addEventMetricTimeSince(
                                        "timeToShowFirstHorizontalList",
                                        startTime
                                    )
                                }
                                updatedResults.remove(entry.key)
                            }
                            // Summed over every collection row, matched or not, with null counted
                            // as 0; for example counts 2, null and 3 give 5.
                            totalNotificationCount += collectionItem.notificationCount ?: 0
                        }
                    }
                }
                updatesTabHomeRecsViewModel?.setTotalNotificationCount(totalNotificationCount)
                requireActivity().invalidateOptionsMenu()
            }
            viewModel.subscribeToSavedSearches()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.updates_tab_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Delete mode is read from the view model, so the menu and title follow it wherever it is
        // toggled.
        val inDeleteMode = updatesTabHomeRecsViewModel?.inDeleteMode?.get() == true

        menu.setMenuItemVisibilty(
            R.id.menu_select_to_delete,
            (updatesTabHomeRecsViewModel?.savedSearchList?.value?.searchCount ?: 0) > 0 && !inDeleteMode
        )
        // Mark-as-read is shown only when some collection has notificationCount > 0
        menu.setMenuItemVisibilty(
            R.id.menu_mark_read,
            !inDeleteMode && updatesTabHomeRecsViewModel?.collectionsAdapter?.currentList?.filterIsInstance<UpdatesTabCollectionItem>()
                ?.any { (it.notificationCount ?: 0) > 0 } == true
        )
        // if DeleteMode, delete button is hidden unless a search is selected
        if (inDeleteMode) {
            // If the selectable list is null, the delete item's visibility is left as it was.
            updatesTabHomeRecsViewModel?.selectableCollectionsItems?.let {
                val selectedCount = it.count { it.isSelectedForDelete }
                menu.setMenuItemVisibilty(R.id.menu_delete, selectedCount > 0)
                // The close icon clears the selection and refreshes the menu, which ends delete
                // mode through unselectAllCollections.
                mActionBar?.withUpNavigation(cancelActionModeIcon) {
                    updatesTabHomeRecsViewModel?.unselectAllCollections()
                    requireActivity().invalidateOptionsMenu()
                }
            }
        } else {
            menu.setMenuItemVisibilty(R.id.menu_delete, false)
        }
        updateTitle()
        super.onPrepareOptionsMenu(menu)
        // Recorded only the first time the menu is prepared after attach.
        addEventMetricTimeSince("timeToLoadMenuOptions", startTime)
    }

    /**
     * In delete mode the title shows the selected count, or is cleared for zero selected or no
     * list. Otherwise the up button is removed and the tab name is shown in the primary text
     * color.
     */
    private fun updateTitle() {
        val inDeleteMode = updatesTabHomeRecsViewModel?.inDeleteMode?.get() == true
        if (inDeleteMode) {
            updatesTabHomeRecsViewModel?.selectableCollectionsItems?.let {
                val selectedCount = it.count { it.isSelectedForDelete }
                if (selectedCount > 0) {
                    val title =
                        SpannableString(
                            getString(
                                R.string.homes_list_selection_message_format,
                                selectedCount
                            )
                        )
                    mActionBar?.setTitle(title)
                } else {
                    mActionBar?.clearTitle()
                }
            } ?: mActionBar?.clearTitle()
        } else {
            mActionBar?.withUpNavigation(null, null)
            mActionBar?.title(R.string.tab_name_updates, ContextCompat.getColor(requireContext(), R.color.text_primary))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every branch falls through to the menu refresh below, so visibility and title are
            // recomputed after each action.
            R.id.menu_select_to_delete -> updatesTabHomeRecsViewModel?.toggleDeleteMode(true)
            R.id.menu_mark_read -> updatesTabHomeRecsViewModel?.markAllAsViewed()
            R.id.menu_delete -> updatesTabHomeRecsViewModel?.let { viewModel ->
                viewModel.setSelectedCollectionId(null)
                viewModel.setSelectedZpid(null)
                viewModel.removeSelectedSearches()
                viewModel.unselectAllCollections()
            }
        }
        requireActivity().invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tracks the tab click each time the host activity is created with this fragment attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        REUILibraryApplication.getInstance().reuiAnalytics.trackHomeRecsUpdateClick()
    }

    /**
     * Runs for every result delivered to this fragment, not only the notification request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This is to display toast for the CTA on the notification permission dialog
        if (requestCode == PermissionManager.REQUEST_CODE_NOTIFICATION &&
            PermissionManager.checkNotificationEnabled(activity)
        ) {
            DialogUtil.displayToast(
                requireActivity(), getString(
                    R.string.savedsearches_promotion_dialog_confirmation_toast
                )
            )
            ZillowBaseApplication.getInstance().analytics.trackEvent(
                "link",
                "Button",
                "PushUpsellListCard"
            )
        }

        // Refreshes the row or card recorded by the click listeners before the launched screen was
        // opened.
        updatesTabHomeRecsViewModel?.updateSelectedCollectionRow()
        updatesTabHomeRecsViewModel?.homeRecommendationsAdapter?.notifyDataSetChanged()
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * For-sale takes precedence: a filter with both for-sale and rentals returns "Saved Search |
     * ForSale"; a null filter or one with neither returns null.
     */
    private fun getEventLabel(filter: HomeSearchFilter?): String? {
        return if (filter?.isIncludeForSale == true) {
            "Saved Search | ForSale"
        } else if (filter?.isIncludeRentals == true) {
            "Saved Search | ForRent"
        } else {
            null
        }
    }

    /**
     * Only a successful sign-in reloads home recommendations with the loading flag set, and
     * rebinds the layout so sign-in-dependent views update.
     */
    override fun onLoginEnd(resultCode: Int, requestCode: Int, activity: Activity?) {
        if (resultCode == Activity.RESULT_OK) {
            updatesTabHomeRecsViewModel?.let { viewModel ->
                viewModel.isLoading().value = true
                viewModel.loadHomeRecommendations()
            }
            binding?.invalidateAll()
        }
    }

    /**
     * Logout only refreshes the menu; list data is left as it is.
     */
    override fun onLogoutEnd() {
        activity?.invalidateOptionsMenu()
    }

    /**
     * Used by onCreateView, which runs after construction, so this property is set by then despite
     * being declared last.
     */
    private val createAccountOrSignIn: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            LoginManager.getInstance().launchLogin(
                requireActivity(), -1,
                RegistrationReason.SAVE_SEARCH, 14935, R.string.login_show_saved_searches_description
            )
        }
    }

    /**
     * Keeps the first value for each name. Example: startTime 1000 and a first call at 1250 store
     * 250; later calls with that name are ignored until the next attach clears the map.
     */
    internal fun addEventMetricTimeSince(metric: String?, since: Long) {
        if (!eventParameters.containsKey(metric)) {
            eventParameters[metric] = System.currentTimeMillis() - since
        }
    }

    /**
     * Runs the action once at the next global layout, then unregisters the listener so later
     * layouts do not repeat it.
     */
    private fun RecyclerView.runWhenReady(action: () -> Unit) {
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                action()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

}
