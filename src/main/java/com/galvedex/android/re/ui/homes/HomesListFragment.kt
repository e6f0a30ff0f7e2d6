/*
 * Builds the homes list screen around a HomeSearchListViewModel made in onCreate. The list's
 * adapter wraps a paged adapter, and from onViewCreated the view model's homes, pages, sort order
 * and loading state are observed and fed to that adapter and the base list. Homes reach the screen
 * through the four-argument updateHomes, which sets the adapter's pages, then its homes, then the
 * base list's homes. Hidden homes are filtered out by a listener registered with the view and
 * removed in onDestroyView. A new sort order is set on the view model and flags one page view to
 * track when the next homes arrive.
 */
package com.galvedex.android.re.ui.homes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homeslistscreen.HomeSearchListViewModel
import com.galvedex.android.re.ui.util.ShareUtils
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.ui.base.homeslistscreen.MappableItemListFragment
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.DialogUtil
import java.lang.ref.WeakReference

/**
 * The homes of the current search as a list of cards, a page at a time, under a row naming the
 * sort order; tapping that row picks another order, which searches again. The search itself is
 * [HomeUpdateManager]'s, followed through [HomeSearchListViewModel].
 */
open class HomesListFragment : MappableItemListFragment(), MappableItemAdapterWithPagination.AdapterListener {

    /** Told of a tapped home by the activity that holds the list. */
    interface ListFragmentListener {
        fun onListItemClicked(mappableItem: MappableItem?)
    }

    /** The app component's entries the list needs. */
    interface HomesListInjector {
        fun adManager(): AdManagerInterface
        fun hiddenHomesManager(): HiddenHomesInterface
        fun shareUtils(): ShareUtils
    }

    @JvmField
    protected var mListAdapter: HomesListAdapter? = null

    @JvmField
    protected var mProgressBar: View? = null

    @JvmField
    protected var mSupportsCollections = true

    /**
     * Set by onSortClicked or setTrackPageViewAfterUpdate, and cleared by the homes observer once
     * it has tracked a page view, so one sort change counts one page view.
     */
    private var trackPageViewAfterUpdate = false
    /**
     * Read only when getHomesAdapterImplementation builds the paged adapter.
     */
    private var showNativeAdsOnList = false

    protected lateinit var viewModel: HomeSearchListViewModel

    override val layoutId: Int
        get() = R.layout.homes_list_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        // ViewModelProvider calls this factory only when no HomeSearchListViewModel is kept for
        // this fragment; the model gets the HomeUpdateManager singleton and the app's search
        // filter manager.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeSearchListViewModel(
                HomeUpdateManager.getInstance(),
                Injector.injector(application, SearchFilterManager.SearchFilterManagerInjector::class.java).searchFilterManager()
            ) as T
        })[HomeSearchListViewModel::class.java]
    }

    @Suppress("UNCHECKED_CAST")
    override fun getHomesAdapterImplementation(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Reads viewModel, so it must run after onCreate; the filter and the ad flag are read once
        // here, and a later change shows only in a newly built adapter.
        val pagedAdapter = MappableItemAdapterWithPagination(
            Injector.injector(requireContext(), HomesListInjector::class.java).adManager(),
            WeakReference(this),
            // A hidden home leaves the list once the service has kept it (hiddenHomesListener); a shared one opens the share sheet.
            { zpid -> if (LoginManager.getInstance().isUserLoggedIn()) hiddenHomes().hideHome(zpid, null) },
            { item -> Injector.injector(requireContext(), HomesListInjector::class.java).shareUtils().sharePropertyClickListener(
                item, activity, null, Intent(context, GASharingReceiver::class.java), {}, viewLifecycleOwner, (item as HomeMapItem).home) },
            viewModel.filter.value,
            showNativeAdsOnList
        )
        // The adapter is stored in mListAdapter so the observers and updateHomes can reach it; the
        // unchecked cast matches the base class's adapter type.
        return HomesListAdapter(pagedAdapter).also { mListAdapter = it } as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Cleared in onDestroyView so the old view isn't held.
        mProgressBar = view.findViewById(R.id.list_progress_bar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyListProperties(getString(R.string.homes_list_nodata_title), getString(R.string.homes_list_nodata_no_match_text))
        // Each new homes list is shown with the page params and attributions the view model holds
        // at that moment, and null attribution entries are dropped.
        viewModel.mappableItems.observe(viewLifecycleOwner) { homes ->
            updateHomes(homes, viewModel.pageParams.value, true, viewModel.attributions.value?.filterNotNull())
            if (trackPageViewAfterUpdate) {
                trackPageView()
                trackPageViewAfterUpdate = false
            }
        }
        // Page and sort changes also go straight to the adapter, without waiting for new homes.
        viewModel.pageParams.observe(viewLifecycleOwner) { mListAdapter?.setPageParams(it) }
        viewModel.sortOrder.observe(viewLifecycleOwner) { mListAdapter?.setSortOrder(it) }
        viewModel.areResultsLoading().observe(viewLifecycleOwner) { showProgressBar(it) }
        setupToolbar()
        // Registered once per view; onDestroyView removes it.
        hiddenHomes().addDataChangeListener(hiddenHomesListener)
    }

    private fun hiddenHomes() = Injector.injector(requireContext(), HomesListInjector::class.java).hiddenHomesManager()

    /** Drops the hidden homes from the homes shown; the search's own results keep them. */
    private val hiddenHomesListener = object : HiddenHomesInterface.HiddenHomesDataChangeListener {
        // Filters a copy of the view model's homes, so the view model's own list keeps the hidden
        // ones; with no hidden set or no homes, the list stays as it is.
        override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
            val hidden = hiddenHomesZpids ?: return
            // The return inside apply leaves onHiddenHomesZpidsUpdated itself when there are no
            // homes.
            val shown = MappableItemContainer().apply { addAll(viewModel.mappableItems.value ?: return) }
            val items = shown.iterator()
            while (items.hasNext()) {
                // Items whose id isn't a HomeMapItemId have no zpid and are kept; for example,
                // with hidden {12, 34}, a home with zpid 34 is removed.
                if ((items.next()?.id as? HomeMapItemId)?.zpid in hidden) items.remove()
            }
            updateHomes(shown, viewModel.pageParams.value, true, viewModel.attributions.value?.filterNotNull())
        }

        // Only the zpid set changes the list.
        override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) = Unit

        override fun onHiddenHomesUpdateFailed() = Unit
    }

    override fun onDestroyView() {
        // Skipped without a context, since hiddenHomes() calls requireContext and would throw.
        context?.let { hiddenHomes().removeDataChangeListener(hiddenHomesListener) }
        // Dropped with the view so the old view isn't held.
        mProgressBar = null
        super.onDestroyView()
    }

    /**
     * Shows the search's homes as [HomeUpdateManager] last found them; [clearListItems] empties
     * the list first.
     */
    open fun updateHomes(clearListItems: Boolean) {
        if (clearListItems) {
            setHomes(null)
        }
        val manager = HomeUpdateManager.getInstance()
        updateHomes(manager.mappableItems, manager.pageParams, true, manager.attributions)
    }

    /**
     * No pages and no attributions, so the adapter's page params are cleared.
     */
    fun updateHomes(homes: MappableItemContainer?) = updateHomes(homes, null, false, null)

    fun updateHomes(homes: MappableItemContainer?, pageParams: PageParams?, showPagination: Boolean) =
        updateHomes(homes, pageParams, showPagination, null)

    /** Lists [homes], with the pages of [pageParams] when [showPagination], and their attributions. */
    fun updateHomes(
        homes: MappableItemContainer?,
        pageParams: PageParams?,
        showPagination: Boolean,
        attributions: List<SearchListingAttribution>?
    ) {
        // Pages are set before the homes; without pagination they are set to null so earlier pages
        // don't stay.
        mListAdapter?.setPageParams(if (showPagination) pageParams else null)
        mListAdapter?.setHomes(homes, attributions)
        setHomes(homes)
    }

    fun getListAdapter(): HomesListAdapter? = mListAdapter

    fun setSortOrder(sortOrder: ServerSortOrder) {
        mListAdapter?.setSortOrder(sortOrder)
    }

    fun showProgressBar(show: Boolean) {
        // mProgressBar is null before onCreateView and after onDestroyView, so loading changes at
        // those times are ignored.
        mProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isTrackPageViewAfterUpdate(): Boolean = trackPageViewAfterUpdate

    fun setTrackPageViewAfterUpdate(trackPageViewAfterUpdate: Boolean) {
        this.trackPageViewAfterUpdate = trackPageViewAfterUpdate
    }

    open fun trackPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackPageView(PAGE_NAME)
    }

    /** Titles the list's toolbar with the place searched. */
    fun setupToolbar() {
        // A null filter leaves the title null.
        toolbar.title = viewModel.filter.value?.description
    }

    /** Asks for the list's ad row; ads show from the next list built. */
    open fun setShowNativeAdsOnList(showAds: Boolean, position: Int) {
        // position is not kept here.
        showNativeAdsOnList = showAds
    }

    /** Asks for a new ad for the list's ad row, when the list shows one. */
    fun refreshAd() {
        val filter = viewModel.filter.value ?: return
        val context = context ?: return
        // The ad load's outcome is not acted on; the listener does nothing with it.
        if (showNativeAdsOnList) {
            Injector.injector(context, HomesListInjector::class.java).adManager()
                .setupDFPAd(context, filter, object : AdManagerInterface.AdManagerListener {
                    override fun onAdLoaded() = Unit
                    override fun onAdLoadFailed() = Unit
                }, true)
        }
    }

    /** Back is not used by the list itself. */
    open fun handleBackPress(): Boolean = false

    /**
     * Shows every sort order label, using the rental set when the filter is rental-only, with the
     * current order selected, or index 0 when none is set.
     */
    override fun onSortClicked() {
        val serverSortOrder = viewModel.sortOrder.value
        val includeForRent = viewModel.filter.value?.isIncludeOnlyRental ?: false
        // Only a different order is applied; picking the current one neither sets it on the view
        // model nor tracks a page view.
        val listener = DialogUtil.SingleSelectDialogListener { selectedIndex ->
            val sortOrder = ServerSortOrder.getSelectableSortOrderByIndex(selectedIndex, includeForRent)
            if (serverSortOrder != sortOrder) {
                // Set first, so the flag is already on when the next homes update reaches the
                // observer.
                trackPageViewAfterUpdate = true
                viewModel.setSortOrder(sortOrder)
            }
        }
        // Without an activity, no dialog is shown.
        activity?.also { activity ->
            SortOrderUtil.showCustomSortDialog(
                activity.supportFragmentManager,
                SortOrderUtil.getAllLabels(activity, includeForRent),
                serverSortOrder?.getSelectableArrayIndex(includeForRent) ?: 0,
                listener
            )
        }
    }

    override fun onPageParamsClicked(pageParams: PageParams) {
        // Only the tapped page's number reaches the view model.
        viewModel.setPageNumber(pageParams.pageNum)
    }

    /**
     * A host implementing ListFragmentListener handles the tap, and any other host gets the detail
     * screen launched here; with no activity, the tap is ignored.
     */
    override fun onPropertyCardClicked(item: MappableItem) {
        val host = activity ?: return
        if (host is ListFragmentListener) {
            host.onListItemClicked(item)
        } else {
            item.launchDetailActivity(host, DetailsContextLauncherImpl(host))
        }
    }

    /**
     * Told of the user's co-shoppers by lists that show them (the older saved homes list); the
     * Search list has no co-shopper source, so nothing here calls it.
     */
    protected open fun onCoshopperSync(resource: Resource<Set<Coshopper>, Void>) {}

    companion object {
        /**
         * The page name tracked by trackPageView.
         */
        private const val PAGE_NAME = "Search List"

        /** Argument: the list position of the ad row, -1 for none. */
        const val NATIVE_ADS_ON_LIST_INDEX = "HomesListFragment.nativeAdsOnListIndex"

        /** Argument: whether the list offers collections. */
        const val SUPPORTS_COLLECTIONS = "HomesListFragment.supportsCollections"
    }
}
