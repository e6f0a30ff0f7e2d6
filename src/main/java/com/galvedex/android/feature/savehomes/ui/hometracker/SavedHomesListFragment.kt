package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.viewmodel.SaveHomesViewModel2Factory
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.touring.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.databinding.SavedHomesListBinding
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2
import com.galvedex.android.homecomparison.HomeComparisonLauncher
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.webservices.auth.RegistrationReason
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * The Saved Homes tab's list: the signed-in user's saved homes, a sign-in prompt when signed out.
 * Pull to refresh refetches; the toolbar opens the saved homes map and the home comparison.
 */
@MemberInject(scope = AppScope::class)
class SavedHomesListFragment : Fragment(), SortOrderUtil.SortOrderListener, SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener {

    @Inject lateinit var adapter: SavedHomesListAdapter
    @Inject lateinit var manageTourNavigation: ManageToursComponentNavigation
    @Inject lateinit var yourHomeTopMenuButtonModule: YourHomeTopMenuButtonModule
    @Inject lateinit var appShellLauncher: AppShellLauncher
    @Inject lateinit var buildInfo: BuildInfo
    @Inject lateinit var homeComparisonLauncher: HomeComparisonLauncher
    @Inject lateinit var reuiAnalytics: REUIAnalyticsInterface
    @Inject lateinit var bannerAdapter: CompareBannerAdapter
    @Inject lateinit var saveHomesViewModel2Factory: SaveHomesViewModel2Factory
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var favoriteHomeManagerInterface: FavoriteHomeManagerInterface
    @Inject lateinit var loginManager: LoginManagerInterface
    @Inject lateinit var analyticsInterface: ZillowAnalyticsInterface
    @Inject lateinit var renterHubLauncher: RenterHubLauncher

    private lateinit var viewModel: SavedHomesViewModel

    /** The list's layout (saved_homes_list): toolbar, button bar, list, empty view and sign-in upsell. */
    lateinit var binding: SavedHomesListBinding

    /** The activity's screen-to-screen messages (open the map, open Your Zillow). */
    var communicatorViewModel: CommunicatorViewModel? = null
        private set

    private val toolbar: Toolbar?
        get() = if (this::binding.isInitialized) binding.legacyToolbar.toolbarAsActionbar else null

    /** Sends one timed page view once the list has been in view for 30 seconds. */
    private val timedPageViewTracker by lazy { SavedHomesTimedPageViewTracker(SavedHomesTimedPageViewTracker.Screen.LIST) }

    /** Inside the side-by-side screen the map is already showing, so the map action is hidden. */
    private val isSideBySide: Boolean
        get() = parentFragment is SavedHomesListFragmentSBS

    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedHomesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        binding.buttonCompare.setOnClickListener { compareSavedHomes() }
        // The saved homes follow the app's server sort order; a new order reloads them (onServerSortOrderChanged).
        binding.buttonSort.setOnClickListener { SortOrderUtil.showServerSortDialog(parentFragmentManager, requireActivity()) }
        SortOrderUtil.addSortOrderListener(this)
        view.viewTreeObserver.addOnGlobalLayoutListener(ButtonIconStateListener(view.viewTreeObserver, this))
        adapter.listener = this

        communicatorViewModel = ViewModelProvider(requireActivity())[CommunicatorViewModel::class.java]
        toolbar?.setTitle(R.string.saved_homes_title)
        toolbar?.inflateMenu(R.menu.saved_homes_list_fragment_menu)
        toolbar?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.saved_homes_menu_map -> {
                    communicatorViewModel?.openMap(null)
                    true
                }
                R.id.saved_homes_menu_compare -> {
                    compareSavedHomes()
                    true
                }
                else -> false
            }
        }

        binding.signInUpsellId.createAnAccountButton.setOnClickListener {
            loginManager.launchLogin(requireActivity(), RegistrationReason.SAVE_HOME)
        }
        binding.signInUpsellId.subtitle.setOnClickListener {
            loginManager.launchLogin(requireActivity(), RegistrationReason.SAVE_HOME)
        }

        // Shared with the tab host and the saved homes map of the same activity.
        viewModel = ViewModelProvider(requireActivity())[SavedHomesViewModel::class.java]
        binding.swipeLayout.setOnRefreshListener { viewModel.updateFavoriteHomes() }
        viewModel.favoriteHomesData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS || resource.data != null) {
                adapter.setHomes(resource.data)
            }
            showState(resource.status)
        }
        // The cards' tags: those the app's tag manager holds for each home.
        specialTangleViewModel().appliedTags.observe(viewLifecycleOwner) { resource ->
            resource?.successData?.let { adapter.setAppliedTags(it) }
        }
        // The top menu's tours header: shown with TourListPageOnSavedHomes on to a user with tours; a tap opens the tour list.
        (binding.topMenu.root as ViewGroup).addView(ComposeView(view.context).apply { setContent { manageTourNavigation.ManageToursComponent() } })
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            refresh()
            timedPageViewTracker.startTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        timedPageViewTracker.stopTimerAndSendTimedPageviewIfApplicable()
    }

    /** The tab bar hides and shows its tabs' fragments, which stay resumed meanwhile. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            refresh()
            timedPageViewTracker.startTimer()
        } else if (hidden) {
            timedPageViewTracker.stopTimerAndSendTimedPageviewIfApplicable()
        }
    }

    private fun refresh() {
        reuiAnalytics.trackFavoriteHomesPageView()
        // The user may have signed in or out, or saved homes, while away.
        showState(viewModel.favoriteHomesData.value?.status)
        if (loginManager.isUserLoggedIn()) {
            viewModel.updateFavoriteHomes()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.listener = null
        SortOrderUtil.removeSortOrderListener(this)
    }

    override fun onServerSortOrderChanged() {
        if (this::viewModel.isInitialized) viewModel.updateFavoriteHomes()
    }

    override fun onCardClicked(item: TrackedHome) {
        activity?.let { item.home.launchDetailActivity(it, DetailsContextLauncher(it)) }
    }

    override fun onSaveAction(item: TrackedHome, action: SavedHomesWithTagsAdapter.SaveAction) {
        if (action == SavedHomesWithTagsAdapter.SaveAction.SAVE) {
            favoriteHomeManagerInterface.saveFavoriteHome(item.home.id, activity, null)
        } else {
            favoriteHomeManagerInterface.removeFavoriteHome(item.home.id, activity, null)
        }
    }

    override fun onTagsClicked(item: TrackedHome) = onAddTagsClicked(item)

    /** The home's tags are picked on the tag sheet, as when saving from its details. */
    override fun onAddTagsClicked(item: TrackedHome) {
        val zpid = (item.home.id as? HomeMapItemId)?.zpid ?: return
        activity?.let { PropertyTagSheetFragment2.newInstance(zpid, false, false).showAllowingStateLoss(it) }
    }

    override fun onSortClicked() = SortOrderUtil.showServerSortDialog(parentFragmentManager, requireActivity())

    /** The tab lists the user's own saved homes: no co-shopper filter. */
    override fun onFilterChanged(filter: HomeTrackerFilter) = Unit

    /** The sort and compare buttons show text only when their icons don't fit the button bar (ButtonIconStateListener). */
    fun hideButtonBarIcons() {
        binding.buttonSort.icon = null
        binding.buttonCompare.icon = null
    }

    private fun showState(status: Resource.Status?) {
        val loggedIn = loginManager.isUserLoggedIn()
        val loading = status == Resource.Status.LOADING
        val empty = adapter.itemCount == 0
        if (!this::binding.isInitialized) return
        binding.signInUpsellId.root.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.swipeLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.swipeLayout.isRefreshing = loggedIn && loading
        binding.emptyView.visibility = if (loggedIn && !loading && empty) View.VISIBLE else View.GONE
        binding.buttonBarLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
        toolbar?.menu?.findItem(R.id.saved_homes_menu_map)?.isVisible = loggedIn && !isSideBySide
        toolbar?.menu?.findItem(R.id.saved_homes_menu_compare)?.isVisible = loggedIn && adapter.homes.size >= 2
    }

    private fun compareSavedHomes() {
        val zpids = adapter.homes.mapNotNull { (it.id as? HomeMapItemId)?.zpid }
        if (zpids.size >= 2) {
            analyticsInterface.trackEvent("link", "redirect", "savedHomesCompare")
            homeComparisonLauncher.launch(requireContext(), zpids)
        }
    }
}
