/*
 * Shows the signed-in user's saved homes in a RecyclerView and wires its cards, tags, sort and
 * menu actions. The path is fixed once per instance by `FeatureUtil.savedHomesListVersion`. The
 * combined-list version feeds the adapter from `SavedHomesTrackerViewModel` and shares that view
 * model's filter. The other version feeds it from `SavedHomesViewModel2` and follows the global
 * server sort order through `SortOrderUtil`. `onCreateView` builds the views, `onViewCreated` sets
 * up the toolbar and sign-in upsell, and `onActivityCreated` then fetches activity-scoped view
 * models and attaches observers that push data into the adapter and call `setUIVisibility`. The
 * fragment is the adapter's listener only between `onResume` and `onPause`, and login state
 * decides the upsell's visibility and which menu items show.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.analytics.SaveHomeAnalyticsUtil
import com.galvedex.android.feature.savehomes.databinding.SavedHomesListkBinding
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFormatter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.feature.savehomes.ui.coshopping.ManageCoshopperActivity
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2
import com.galvedex.android.feature.savehomes.viewmodel.PropertyTagViewModel2
import com.galvedex.android.feature.savehomes.viewmodel.SavedHomesViewModel2
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.adjustToolbarPaddingForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.extensions.subtitle
import com.galvedex.android.ui.base.extensions.title
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.recyclerview.SpaceDividerItemDecoration
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.ZillowError

/**
 * Fragment showing the user's saved homes list.
 *
 * Layout for this fragment is `saved_homes_listk.xml`.
 */

class SavedHomesListFragmentK : Fragment(), SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener,
    LoginManagerInterface.LoginListener, SortOrderUtil.SortOrderListener {

    /**
     * Assigned in `onCreateView`; `setUIVisibility`, `configureForSignIn` and the observers all
     * touch it, so none of them may run before a view exists.
     */
    internal lateinit var binding: SavedHomesListkBinding

    // Used when the list version is not TAGS_ON_COMBINED_LIST
    var viewModel: SavedHomesViewModel2? = null
        /**
         * Stays null in the combined-list version, so every call through it is skipped there.
         */
        private set

    // For both list versions
    private var tagsViewModel: PropertyTagViewModel2? = null

    // Used when the list version is TAGS_ON_COMBINED_LIST
    private var homeTrackerViewModel: SavedHomesTrackerViewModel? = null

    /**
     * Read once when the fragment is constructed, so every branch below sees the same version for
     * this instance's whole life.
     */
    private val listVersion: FeatureUtil.SavedHomesListVersion = FeatureUtil.savedHomesListVersion

    private val app: ZillowBaseApplication = ZillowBaseApplication.getInstance()

    private val loginManager = app.loginManager

    /**
     * Built with the fragment rather than with the view, so its `trackedHomes` survive the view
     * being recreated. The second argument is true only in the combined-list version.
     */
    val adapter: SavedHomesWithTagsAdapter = SavedHomesWithTagsAdapter(
        app,
        listVersion == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST
    )

    private val analyticsInterface = app.analytics

    private var toolbar: Toolbar? = null

    private var communicatorViewModel: CommunicatorViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SavedHomesListkBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Adds spacing between rows along the layout manager's orientation, with every divider
        // line turned off.
        binding.recyclerView.addItemDecoration(
            SpaceDividerItemDecoration(
                inflater.context,
                (binding.recyclerView.layoutManager as LinearLayoutManager).orientation,
                8,
                showDividerAbove = false,
                showDividerBelow = false,
                showDividerOnLastItem = false
            )
        )
        binding.recyclerView.adapter = adapter
        // Only the view model for the active version is non-null, so exactly one refresh path
        // runs. Both end in the observers below, which stop the spinner.
        binding.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (listVersion == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST) {
                    homeTrackerViewModel?.refresh(true)
                } else {
                    viewModel?.updateFavoriteHomes()
                }
            }
        })
        binding.swipeLayout.setColorSchemeResources(R.color.zillow_blue)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view models are scoped to the activity, so other fragments of that activity share
        // them and they outlive this fragment's views. If the activity is null, none is fetched
        // and every observer below is skipped.
        activity?.let {ctx ->
            if (listVersion == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST) {
                homeTrackerViewModel = ViewModelProvider(ctx).get(SavedHomesTrackerViewModel::class.java)
                homeTrackerViewModel?.let {
                    // The adapter receives the view model's own filter object, so both refer to
                    // the same sort and filter state.
                    adapter.setFilter(it.homeTrackerFilter)
                }
            } else {
                viewModel = ViewModelProvider(ctx).get(SavedHomesViewModel2::class.java)
                // Starts from the current global server sort order. The listener added here is
                // removed again in `onDestroyView`, so each view registers it once.
                adapter.setFilter(HomeTrackerFilter(listenForTagChanges = true, sort = SortOrderUtil.getServerSortOrder()))
                SortOrderUtil.addSortOrderListener(this)
            }

            tagsViewModel = ViewModelProvider(ctx).get(PropertyTagViewModel2::class.java)
            communicatorViewModel = ViewModelProvider(ctx).get(CommunicatorViewModel::class.java)
        }

        // Bound to the view's lifecycle, so it is dropped with the view and re-added for the next
        // one. Only SUCCESS replaces the list (null data becomes an empty container); any other
        // status keeps the old list but still updates the spinner and empty view.
        viewModel?.favoriteHomesData?.observe(viewLifecycleOwner, Observer<Resource<MappableItemContainer, ZillowError>> { resource ->
            if (resource?.status == Resource.Status.SUCCESS) {
                adapter.trackedHomes =
                    HomeTrackerFormatter.convertMappableItemToHomeTrackerContainer(
                    resource.data ?: MappableItemContainer.MappableItemBuilder().build()
                )
            }
            setUIVisibility(resource?.status, adapter.trackedHomes.isEmpty())
        })

        homeTrackerViewModel?.trackedHomes?.observe(viewLifecycleOwner, Observer<Resource<HomeTrackerContainer, HomeTrackerApiError>> { resource ->
            if (resource?.status == Resource.Status.SUCCESS) {
                // Null data on success clears the list to an empty container rather than keeping
                // stale homes.
                adapter.trackedHomes = resource.data ?: HomeTrackerContainer(ArrayList())
            }
            setUIVisibility(resource?.status, adapter.trackedHomes.isEmpty())
        })

        // Unlike the other observers this one is bound to the fragment's own lifecycle rather than
        // the view's, so it keeps delivering to the adapter while the view is gone; the one added
        // for an earlier view is removed first, so there is only ever one.
        homeTrackerViewModel?.saveHomeStateChange?.removeObservers(this)
        homeTrackerViewModel?.saveHomeStateChange?.observe(this, Observer {
            adapter.onSaveHomeStateChange(it)
        })

        // Non-success or empty results are ignored, so the adapter keeps its last applied tags.
        // The cast expects the map to be keyed by `Int`.
        tagsViewModel?.appliedTags?.observe(viewLifecycleOwner, Observer { resource ->
            if (resource?.successData == null) {
                return@Observer
            }

            adapter.setAppliedTags(resource.successData as Map<Int, PropertyTagList>)
        })

        // Only the combined-list version fetches here; the other version loads only on a
        // pull-to-refresh or a sort-order change.
        homeTrackerViewModel?.refresh(true)
    }

    /**
     * Example: LOADING with an empty adapter shows the spinner and no empty view. SUCCESS with
     * zero homes, for a logged-in user, hides the list and shows the empty view. For a logged-out
     * user, only the spinner state changes.
     */
    private fun setUIVisibility(resourceStatus: Resource.Status?, isAdapterEmpty: Boolean) {
        val isLoading = resourceStatus == Resource.Status.LOADING
        val shouldShowEmptyView = !isLoading && isAdapterEmpty

        if (loginManager.isUserLoggedIn()) {
            binding.recyclerView.visibility = if (shouldShowEmptyView) View.GONE else View.VISIBLE
            binding.emptyView.visibility = if (shouldShowEmptyView) View.VISIBLE else View.GONE
        }
        binding.swipeLayout.isRefreshing = isLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casts the layout's toolbar to `ZillowToolbar` and the host to `AppCompatActivity`;
        // either cast throws if the layout or host differs.
        val zillowToolbar = binding.toolbar.toolbarAsActionbar as ZillowToolbar
        toolbar = zillowToolbar
        zillowToolbar.enableSupportActionBar(activity as AppCompatActivity)
            .adjustToolbarPaddingForTranslucentStatusBar(activity).show()

        // Both the create-account button and the subtitle launch the same login flow with
        // identical arguments.
        activity?.let { ctx ->
            binding.signInUpsellId.createAnAccountButton.setOnClickListener {
                loginManager.launchLogin(
                    ctx, RegistrationReason.SAVE_HOME, 14936, -1,
                    R.string.to_see_saved_homes_pleas_register_or_sign_in
                )
            }
            binding.signInUpsellId.subtitle.setOnClickListener {
                loginManager.launchLogin(
                    ctx, RegistrationReason.SAVE_HOME, 14936, -1,
                    R.string.to_see_saved_homes_pleas_register_or_sign_in
                )
            }
            setupSignInViewForSavedHome()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the `addSortOrderListener` from `onActivityCreated`; in the combined-list version
        // nothing was added.
        SortOrderUtil.removeSortOrderListener(this)
    }

    private fun setupSignInViewForSavedHome() {
        binding.signInUpsellId.headerTitle.setText(R.string.saved_home_sign_in_upsell_header_text)
        binding.signInUpsellId.headerSubtitle.setText(R.string.saved_home_sign_in_upsell_sub_header_text)
        binding.signInUpsellId.subtitle.setText(R.string.saved_home_sign_in_upsell_subtitle_text)
        binding.signInUpsellId.headerIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.saved_home_upsell_image,
                null
            )
        )
    }

    /**
     * The title, the upsell and the menu are re-evaluated on every resume, because the login state
     * may have changed while the fragment was away.
     */
    override fun onResume() {
        super.onResume()
        prepareOptionsMenu()
        configureForSignIn()
        analyticsInterface.trackPageView("/Favorites/Homes")

        // Set here and cleared in `onPause`, so adapter callbacks reach this fragment only while
        // it is resumed.
        adapter.listener = this
    }

    override fun onPause() {
        super.onPause()
        adapter.listener = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        prepareOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.saved_homes_list_options_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the sharing and map items it handles; any other item goes to the
        // default handling.
        when {
            item.itemId == R.id.menu_sharing -> {
                ManageCoshopperActivity.launch(activity)
                analyticsInterface.trackEvent("link", "redirect", "coShopperSharingButton")
                return true
            }
            item.itemId == R.id.menu_map -> {
                communicatorViewModel?.openMap(null)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sharing needs both the combined-list version and a logged-in user; the map item needs only a
     * login.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val isLoggedIn = loginManager.isUserLoggedIn()
        // `findItem` may return null, so a menu without these ids is left unchanged.
        menu.findItem(R.id.menu_sharing)?.setVisible(
            listVersion == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST && isLoggedIn)
        menu.findItem(R.id.menu_map)?.setVisible(isLoggedIn)
    }

    /**
     * Reapplied on resume and on configuration changes: it clears the up arrow and recolours the
     * title and subtitle. If the host is not an `AppCompatActivity`, it does nothing.
     */
    private fun prepareOptionsMenu() {
        if (activity != null && activity is AppCompatActivity) {
            (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            toolbar?.title(R.string.saved_homes, color = ContextCompat.getColor(requireContext(), R.color.font_black))
                ?.subtitle(color = ContextCompat.getColor(requireContext(), R.color.font_black))
        }
    }

    /**
     * Invalidating the menu re-runs `onPrepareOptionsMenu`, so menu items follow the new login
     * state.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        activity?.invalidateOptionsMenu()
    }

    override fun onLogoutEnd() {
        activity?.invalidateOptionsMenu()
    }

    /**
     * Shows the sign-in upsell only when logged out, then refreshes the menu for the same reason.
     */
    private fun configureForSignIn() {
        if (loginManager.isUserLoggedIn()) {
            binding.signInUpsellId.root.visibility = View.GONE
        } else {
            binding.signInUpsellId.root.visibility = View.VISIBLE
        }
        activity?.invalidateOptionsMenu()
    }

    override fun onCardClicked(item: TrackedHome) {
        // Detail opens first; the analytics events follow.
        item.home.launchDetailActivity(activity, DetailsContextLauncher(activity))

        // When `isMagellanMapEnabled` is true, the code assumes the item is a `HomeMapItem`; the
        // cast throws if it is not.
        if (HomeFormat.isMagellanMapEnabled(item.home)) {
            val homeMapItem = item.home as HomeMapItem
            val home = homeMapItem.home
            analyticsInterface.trackEvent("List", "Zillow owned", "List card opened", home.zpid.toLong())
        }
        analyticsInterface.trackEvent("Saved Homes", "HDP Click", "")
    }

    override fun onSaveAction(item: TrackedHome, action: SavedHomesWithTagsAdapter.SaveAction) {
        // Each branch needs a live activity; without one neither the save nor the remove nor its
        // tracking happens.
        if (null != activity && action == SavedHomesWithTagsAdapter.SaveAction.SAVE) {
            ZillowBaseApplication.getInstance().favoriteHomeManager.saveFavoriteHome(item.home.getId(), activity, null)
            ZillowBaseApplication.getInstance().trackSaveFavoriteButtonClick(activity, item.home, null, MappableItem.CardViewType.LIST)
        } else if (null != activity && action == SavedHomesWithTagsAdapter.SaveAction.UNSAVE) {
            ZillowBaseApplication.getInstance().favoriteHomeManager.removeFavoriteHome(item.home.getId(), activity, null)
            ZillowBaseApplication.getInstance().trackDeleteFavoriteButtonClick(activity, null, MappableItem.CardViewType.LIST)
        }
    }

    /**
     * Only `HomeMapItem` homes open anything: a details screen in the combined-list version, a tag
     * sheet otherwise. The analytics event is sent even when nothing opened.
     */
    override fun onTagsClicked(item: TrackedHome) {

        context?.let {ctx ->
            if (item.home is HomeMapItem) {
                if (listVersion == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST) {
                    HomeTrackerDetailsActivity.launch(ctx, (item.home as HomeMapItem).zpid)
                } else {
                    showTagsSheet(item.home as HomeMapItem)
                }
            }
        }
        analyticsInterface.trackEvent("link", "redirect", "propertyTagsList")
    }

    /**
     * Always opens the tag sheet, whatever the list version; other home types are ignored.
     */
    override fun onAddTagsClicked(item: TrackedHome) {
        if (item.home is HomeMapItem) {
            showTagsSheet(item.home as HomeMapItem)
        }
    }

    /**
     * Both booleans are passed as false; the event value falls back to 0 when there is no tags
     * view model.
     */
    private fun showTagsSheet(item: HomeMapItem) {
        PropertyTagSheetFragment2.newInstance(
            item.zpid,
            false,
            false
        ).showAllowingStateLoss(activity)

        analyticsInterface.trackEvent("PropertyTags", "PresentAddUI", "HomeSaved_List",
            tagsViewModel?.popupAndDismissCount() ?: 0L,
            SaveHomeAnalyticsUtil.getZpidCustomVariableMap(item.zpid)
        )
    }

    /**
     * Called by the adapter; only the combined-list version stores the filter, in its view model.
     */
    override fun onFilterChanged(filter: HomeTrackerFilter) {
        homeTrackerViewModel?.homeTrackerFilter = filter
    }

    /**
     * Called by `SortOrderUtil` when the global sort changes. It refetches and, in `TAGS_ON_LIST`,
     * replaces the adapter's filter with a fresh one. The other fields of that new filter take
     * `HomeTrackerFilter` defaults rather than the values set in `onActivityCreated`.
     */
    override fun onServerSortOrderChanged() {
        viewModel?.updateFavoriteHomes()

        if (listVersion == FeatureUtil.SavedHomesListVersion.TAGS_ON_LIST) {
            adapter.setFilter(HomeTrackerFilter(sort = SortOrderUtil.getServerSortOrder()))
        }
    }

    override fun onSortClicked() {
        (activity as AppCompatActivity?)?.let { ctx ->
                when (listVersion) {
                    // The combined-list version shows its own sort choices. Every other version
                    // uses the global dialog, whose result comes back through
                    // `onServerSortOrderChanged`.
                    FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST -> {
                        // The same filter instance is updated when the user picks a new sort order
                        val filter = homeTrackerViewModel?.homeTrackerFilter ?: HomeTrackerFilter()
                        val currentSort = filter.sort
                        val serverSortOrders = HomeTrackerFormatter.getHomeTrackerSortArray(true)
                        // `indexOf` gives -1 when the current sort is not among the choices; the
                        // dialog then preselects the first entry.
                        val sortIndex = serverSortOrders.indexOf(currentSort)
                        SortOrderUtil.showCustomSortDialog(
                            ctx.supportFragmentManager,
                            HomeTrackerFormatter.getHomeTrackerSortArray(true).map { SortOrderUtil.getListLabel(it, ctx) }.toTypedArray(),
                            if (sortIndex >= 0) sortIndex else 0,
                            object : DialogUtil.SingleSelectDialogListener {
                                override fun onSingleSelectUpdate(selectionId: Int) {
                                    // `selectionId` indexes `serverSortOrders`, while the labels
                                    // come from a second call with the same argument. Both lists
                                    // must therefore keep the same order, or the picked label and
                                    // the applied sort differ.
                                    val updatedSortOrder = serverSortOrders.get(selectionId)
                                    // Changes the shared filter object in place, then hands it to
                                    // the view model and the adapter so both apply the new sort.
                                    filter.sort = updatedSortOrder
                                    homeTrackerViewModel?.homeTrackerFilter = filter
                                    adapter.setFilter(filter)
                                    ZillowBaseApplication.getInstance().analytics.trackServerSortOrderChange(SortOrderUtil.getSortOrderEventAction(filter.sort), "Saved Homes")
                                }
                            })
                    }
                    else -> {
                        SortOrderUtil.showServerSortDialog(ctx.supportFragmentManager, ctx)
                    }
                }
        }
    }
}
