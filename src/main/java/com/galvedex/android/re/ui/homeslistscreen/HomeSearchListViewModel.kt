/*
 * Connects shared home-search singletons to UI observers. At construction the view model fills its
 * LiveData from the home update manager, the filter manager and the sort-order utility, then
 * registers as a listener on all three so their callbacks repost fresh state. User actions such as
 * location searches, sort changes and page changes write into the shared filter or page params and
 * ask the home update manager to refetch in the background. Results come back through
 * onHomesUpdateEnd. Registration happens in init and is undone in onCleared.
 */
package com.galvedex.android.re.ui.homeslistscreen

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.maps.BaseMapFragment
import com.galvedex.android.maps.R.integer
import com.galvedex.android.re.ui.R.string
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser.LocationLookupResult

/**
 * The defaults use the process-wide manager instances; passing other instances lets a caller
 * supply its own managers.
 */
class HomeSearchListViewModel(
    private val homeUpdateManager: HomeUpdateManager = HomeUpdateManager.getInstance(),
    private val searchFilterManager: SearchFilterManager = SearchFilterManager.getInstance()
) : ViewModel(), HomeUpdateManager.HomeUpdateManagerListener, SortOrderUtil.SortOrderListener,
    SearchFilterManagerInterface.SearchFilterManagerListener {
    val mappableItems = MutableLiveData<MappableItemContainer?>()

    /**
     * Kept private and exposed through areResultsLoading. It turns true when an update or location
     * search starts, and false when an update ends or is cleared.
     */
    private val resultsLoading = MutableLiveData(false)

    val pageParams = MutableLiveData<PageParams?>()

    val sortOrder = MutableLiveData<ServerSortOrder>()

    val lastSearchString = MutableLiveData<String>()

    val filter = MutableLiveData<HomeSearchFilter>()

    /**
     * Set to true only when a suggested-location search gets a non-null device point.
     */
    private val currentLocationActivated = MutableLiveData(false)

    val attributions = MutableLiveData<List<SearchListingAttribution?>?>()

    /**
     * Starts as an empty string so the zpids getter has a value before the first update ends;
     * onHomesUpdateEnd refreshes it.
     */
    private val zpidsLiveData = MutableLiveData("")

    fun areResultsLoading(): MutableLiveData<Boolean> = resultsLoading

    fun getCurrentLocationActivited(): MutableLiveData<Boolean> = currentLocationActivated

    init {
        homeUpdateManager.addHomeUpdateListener(this)
        searchFilterManager.addSearchFilterManagerListener(this)

        // Unlike the direct assignments after it, postValue delivers the page params on a later
        // main-thread pass rather than at once.
        pageParams.postValue(homeUpdateManager.pageParams)
        mappableItems.value = homeUpdateManager.mappableItems
        attributions.value = homeUpdateManager.attributions
        filter.value = searchFilterManager.filter
        sortOrder.value = SortOrderUtil.getServerSortOrder()
        // Once registered, onServerSortOrderChanged refetches homes whenever the global sort order
        // changes.
        SortOrderUtil.addSortOrderListener(this)
    }

    // Zpids from the most recent homes update
    val zpids: String
        get() = zpidsLiveData.value!!

    /**
     * Takes one of two paths. If the address contains the suggested-location suffix, it requests
     * the device's last location and rebuilds the filter around it; otherwise it runs a text
     * location lookup around the best known centre. The clip region of the shared filter object is
     * cleared first in both paths.
     */
    fun searchForLocation(address: String, activity: Activity?) {
        val filter = searchFilterManager.filter
        filter.clipRegion = null
        val suggestedLocationsSuffix =
            activity?.resources?.getString(string.suggested_search_location_suffix)
        if ((suggestedLocationsSuffix != null) && address.contains(
                suggestedLocationsSuffix
            )
        ) {
            // The request code and flag are passed through as they stand; all filter and update
            // work happens inside the success callback.
            ZillowLocationManager.getInstance()
                .getLastLocationOrRequestNeededPermission(
                    activity,
                    0xE0,
                    true,
                    object : ZillowLocationManager.LastLocationListener {
                        override fun onGetLastLocationSuccess(point: ZGeoPoint?) {
                            ZLog.debug("Moving search area to new location: $point")
                            // Compares the full address with three suggestion strings. For sale
                            // resets the show-only and sale-status filters. Open houses resets
                            // both, then turns on open houses. Recently sold resets show-only and
                            // sets the sale status. Any other address leaves the filter unchanged.
                            if (address == activity?.resources?.getString(string.suggested_search_for_sale)) {
                                filter.resetShowOnlyFilters()
                                filter.resetSaleStatusAndListingTypes()
                            } else if (address == activity?.resources?.getString(string.suggested_search_open_houses)) {
                                filter.resetSaleStatusAndListingTypes()
                                filter.resetShowOnlyFilters()
                                filter.isShowOnlyOpenHouse = true
                            } else if (address == activity?.resources?.getString(string.suggested_search_recently_sold)) {
                                filter.resetShowOnlyFilters()
                                filter.saleStatusFilter.saleStatus = SaleStatus.RECENTLY_SOLD
                            }

                            if (point != null) {
                                currentLocationActivated.postValue(true)
                                ZLog.debug("Moving search area to new location: $point")
                                // A 20000 by 20000 rectangle around the point becomes the new
                                // search bounds.
                                filter.setBounds(ZGeoRect(point, 20000, 20000))
                            } else {
                                // Without a point the bounds stay as they were, and only the
                                // search text is recorded.
                                updateLastSearchString(address)
                            }

                            // Falls back to zoom level 16 when there is no activity or no
                            // resources.
                            filter.zoomLevel =
                                activity?.resources?.getInteger(integer.tracking_map_zoom_gps) ?: 16

                            homeUpdateManager.updateHomesInBackground(
                                filter.getBounds(),
                                filter.zoomLevel,
                                false,
                                true,
                                true
                            )
                        }
                    })
        } else {
            // Picks the centre in this order: the current results' boundary centre, then the
            // filter bounds' centre, then the map's initial centre. The first two choices need a
            // non-null activity.
            if ((activity != null) && homeUpdateManager.mappableItems != null && homeUpdateManager.mappableItems.boundary != null) {
                homeUpdateManager.searchForLocationInBackground(
                    address,
                    activity,
                    homeUpdateManager.mappableItems.boundary!!.center
                )
            } else if ((activity != null) && filter.getBounds() != null) {
                homeUpdateManager.searchForLocationInBackground(
                    address,
                    activity,
                    filter.getBounds()!!.center
                )
            } else {
                HomeUpdateManager.getInstance()
                    .searchForLocationInBackground(
                        address,
                        activity,
                        BaseMapFragment.INITIAL_MAP_CENTER
                    )
            }
            // This path always records the search string, while the location path records it only
            // when no point came back.
            updateLastSearchString(address)
        }
    }

    /**
     * Changing the sort returns to page 1 unless the page is already 1. The page params then go to
     * the update manager before the global sort order is stored.
     */
    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder.value = sortOrder
        var paramLiveData = pageParams.value
        // Null params also go through setPageNumberInternal, which just reassigns null.
        if ((paramLiveData == null) || (paramLiveData.pageNum != 1)) {
            setPageNumberInternal(1)
        }
        homeUpdateManager.pageParams = pageParams.value
        SortOrderUtil.setServerSortOrder(sortOrder)
    }

    fun updateLastSearchString(lastSearch: String?) {
        lastSearchString.postValue(lastSearch)
    }

    /**
     * Changes the existing PageParams object in place, then reassigns it so observers are
     * notified; null stays null.
     */
    private fun setPageNumberInternal(pageNumber: Int) {
        val paramsLiveData = pageParams.value
        if (paramsLiveData != null) {
            paramsLiveData.pageNum = pageNumber
        }
        pageParams.value = paramsLiveData
    }

    override fun onHomesLocationSearchStart(address: String?) {
        resultsLoading.postValue(true)
    }

    override fun onHomesUpdateStart() {
        resultsLoading.postValue(true)
    }

    /**
     * Mappable items are posted only when non-null, so an update without items keeps the previous
     * list on screen; onHomesUpdateClear is the callback that empties it.
     */
    override fun onHomesUpdateEnd(status: Int, shouldCenterMap: Boolean) {
        resultsLoading.postValue(false)
        attributions.postValue(homeUpdateManager.attributions)

        val items = homeUpdateManager.mappableItems
        if (items != null) {
            mappableItems.postValue(items)
        }
        pageParams.postValue(homeUpdateManager.pageParams)
        // Supplies the value read by the zpids getter.
        zpidsLiveData.postValue(homeUpdateManager.getmZpids())
    }

    override fun onHomesUpdateClear() {
        attributions.postValue(null)
        mappableItems.postValue(null)
        resultsLoading.postValue(false)
    }

    /**
     * Left empty, so a successful location lookup changes no state in this view model.
     */
    override fun onHomesLocationSearchSuccess(
        locationLookupResult: LocationLookupResult?,
        propertyInfoContainer: PropertyInfoContainer?,
        result: String?
    ) {
    }

    /**
     * Unregisters from all three shared sources so they stop calling a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        homeUpdateManager.removeHomeUpdateListener(this)
        searchFilterManager.removeSearchFilterManagerListener(this)
        SortOrderUtil.removeSortOrderListener(this)
    }

    /**
     * Refetches only when the shared filter has bounds; with null bounds, a sort change starts no
     * request here.
     */
    override fun onServerSortOrderChanged() {
        val filter = searchFilterManager.filter
        if (filter.getBounds() != null) {
            homeUpdateManager.updateHomesInBackground(
                filter.getBounds(),
                filter.zoomLevel,
                false,
                true,
                true
            )
        }
    }

    /**
     * Unlike setSortOrder, this also starts a background update. It passes true as the third
     * argument, where the other update calls pass false.
     */
    fun setPageNumber(pageNumber: Int) {
        val paramsLiveData = pageParams.value
        if (paramsLiveData != null) {
            paramsLiveData.pageNum = pageNumber
        }
        pageParams.value = paramsLiveData
        homeUpdateManager.pageParams = paramsLiveData
        val filter = searchFilterManager.filter
        homeUpdateManager.updateHomesInBackground(filter.getBounds(), filter.zoomLevel, true)
    }

    /**
     * postValue lets the filter manager call this from any thread.
     */
    override fun onFilterChanged(filter: HomeSearchFilter) {
        this.filter.postValue(filter)
    }
}
