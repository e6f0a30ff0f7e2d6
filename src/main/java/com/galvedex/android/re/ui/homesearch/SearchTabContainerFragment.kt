package com.galvedex.android.re.ui.homesearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills
import com.galvedex.android.maps.BaseMapFragment
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.HomesListFragment
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterActivity
import com.galvedex.android.re.ui.homesmapscreen.MapFragmentWithCardPager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.search.Searchable
import com.galvedex.android.ui.controls.CollapsedFiltersButton
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.launch

/**
 * The Search tab: one screen holding the homes map pane and the homes list pane, showing one of
 * them at a time. The map is shown first; the list ([HomesListFragment]) opens through the tab
 * controller (see [openList]) and the back press returns from the list to the map. A place picked
 * in the search box on top is searched, and the map moves there; the filters button under it opens
 * the filter screen, whose filter is then searched.
 */
class SearchTabContainerFragment : Fragment(), Searchable {

    private lateinit var communicatorViewModel: CommunicatorViewModel

    private var mapPane: View? = null
    private var listPane: View? = null
    private var toggleButton: Button? = null
    private var filterButton: CollapsedFiltersButton? = null
    private var filterPills: ViewGroup? = null

    private var isListShowing = false
    private var listCenteredAtLocation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this is the instance the tab controller observes.
        communicatorViewModel = ViewModelProvider(requireActivity()).get(CommunicatorViewModel::class.java)
        savedInstanceState?.let {
            isListShowing = it.getBoolean(KEY_LIST_SHOWING, false)
            listCenteredAtLocation = it.getBoolean(KEY_LIST_CENTERED_AT_LOCATION, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.search_tab_container_fragment, container, false)
        mapPane = view.findViewById(R.id.search_tab_map_pane)
        listPane = view.findViewById(R.id.search_tab_list_pane)
        toggleButton = view.findViewById(R.id.search_tab_toggle_button)
        toggleButton?.setOnClickListener {
            if (isListShowing) {
                showMap()
            } else {
                // The list is asked for through the shared view model, like the map's list button;
                // the tab controller routes it back here through openList(false).
                communicatorViewModel.setOpenList(CommunicatorViewModel.MapResource(false))
            }
        }
        filterButton = view.requireViewById<CollapsedFiltersButton>(R.id.collapsed_filter_button).apply {
            setOnClickListener {
                HomesFilterActivity.launch(activity, this@SearchTabContainerFragment, SearchFilterManager.getInstance().filterDeepCopy, false, true)
            }
            setCount(HomeSearchFilterFormat(context, SearchFilterManager.getInstance().filter).filterChangeCount)
        }
        filterPills = view.findViewById(R.id.search_filter_pills)
        updatePanes()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getMapFragment() == null) {
            childFragmentManager.beginTransaction().add(R.id.search_tab_map_pane, MapFragmentWithCardPager()).commitNow()
        }
        SearchViewActivityLifecycleHelper(requireActivity()).apply {
            setupSearchView(null)
            updateSearchButton(null)
        }
        showFilterPills(SearchFilterManager.getInstance().filter)
    }

    /** The search's refinement pills under the search box; a removed pill's search is run. */
    private fun showFilterPills(filter: HomeSearchFilter) {
        val row = filterPills ?: return
        val pills = Injector.injector(requireContext(), SearchFilterPills.Injector::class.java).searchFilterPills()
        viewLifecycleOwner.lifecycleScope.launch { pills.show(row, filter, ::applyFilter) }
    }

    private fun applyFilter(filter: HomeSearchFilter) {
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter)
        filterButton?.setCount(HomeSearchFilterFormat(context, filter).filterChangeCount)
        showFilterPills(filter)
    }

    /** Looks up the place [text] names (near the map's center); its homes are searched and the map moves there. */
    override fun onSearch(text: String?): Boolean {
        if (text.isNullOrBlank()) {
            return false
        }
        HomeUpdateManager.getInstance().searchForLocationInBackground(text, activity, getMapFragment()?.getMapCenterLocation())
        return true
    }

    /** The map of the tab's map pane. */
    fun getMapFragment(): NewBaseMapFragment? =
        childFragmentManager.findFragmentById(R.id.search_tab_map_pane) as? NewBaseMapFragment

    @Deprecated("The filter screen is started for a result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val filter = data?.getSerializableExtra(HomesFilterActivity.RESULT_FILTER_KEY) as? HomeSearchFilter
        if (requestCode == HomesFilterActivity.REQUEST_CODE_SHOW_FILTER_SCREEN && resultCode == Activity.RESULT_OK && filter != null) {
            applyFilter(filter)
        }
    }

    override fun onDestroyView() {
        filterButton = null
        filterPills = null
        mapPane = null
        listPane = null
        toggleButton = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LIST_SHOWING, isListShowing)
        outState.putBoolean(KEY_LIST_CENTERED_AT_LOCATION, listCenteredAtLocation)
    }

    /**
     * Shows the homes list in place of the map. [centerAtLocation] is true when the list is meant
     * for the area around the current location rather than the map's current area.
     */
    fun openList(centerAtLocation: Boolean) {
        ZLog.debug("Opening search list; centerAtLocation=$centerAtLocation")
        listCenteredAtLocation = centerAtLocation
        isListShowing = true
        updatePanes()
        if (childFragmentManager.findFragmentById(R.id.search_tab_list_pane) == null) {
            childFragmentManager.beginTransaction().add(R.id.search_tab_list_pane, HomesListFragment()).commitNow()
        }
        // The list shows the search's homes; when no search has ended yet, the filter's area is
        // searched now, or without one the map's first view (zoom 4 on its first center).
        val homeUpdateManager = HomeUpdateManager.getInstance()
        if (homeUpdateManager.lastUpdateNeverFinished()) {
            val filter = Injector.injector(requireContext(), SearchFilterManager.SearchFilterManagerInjector::class.java)
                .searchFilterManager().filter
            val bounds = filter.getBounds()
            if (bounds != null) {
                homeUpdateManager.updateHomesInBackground(bounds, filter.zoomLevel, false, true, true)
            } else {
                homeUpdateManager.updateHomesInBackground(
                    ZGeoRect(BaseMapFragment.INITIAL_MAP_CENTER, FIRST_VIEW_WIDTH_METERS, FIRST_VIEW_HEIGHT_METERS),
                    FIRST_VIEW_ZOOM, false, true, true
                )
            }
        }
    }

    /**
     * Returns true when the press was used here (the list was showing and the map is shown again),
     * false to let the activity handle it.
     */
    fun handleBackPress(): Boolean {
        if (isListShowing) {
            showMap()
            return true
        }
        return false
    }

    private fun showMap() {
        isListShowing = false
        listCenteredAtLocation = false
        updatePanes()
    }

    private fun updatePanes() {
        mapPane?.visibility = if (isListShowing) View.GONE else View.VISIBLE
        listPane?.visibility = if (isListShowing) View.VISIBLE else View.GONE
        toggleButton?.setText(if (isListShowing) R.string.search_tab_show_map else R.string.search_tab_show_list)
    }

    companion object {
        /** The map's first view: the continental United States. */
        private const val FIRST_VIEW_WIDTH_METERS = 5_000_000
        private const val FIRST_VIEW_HEIGHT_METERS = 2_800_000
        private const val FIRST_VIEW_ZOOM = 4
        private const val KEY_LIST_SHOWING = "search_tab_list_showing"
        private const val KEY_LIST_CENTERED_AT_LOCATION = "search_tab_list_centered_at_location"
    }
}
